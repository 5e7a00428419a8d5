/*
 * Builds an AlertDialog with a number-only text field under the given title and hint. It reports
 * the typed text through GoToListener on OK, or calls onCancel on the cancel button. hint, label
 * and listener are fixed at construction and read when the dialog is created.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;

import app.base.BaseFragment;

/**
 * Asks for a hadith number; the field takes digits only.
 */
public class GoToHadithDialog extends BaseFragment {

    public interface GoToListener {
        void onNumberEntered(String number);

        void onCancel();
    }

    private final String hint;
    private final String label;
    private final GoToListener listener;

    public GoToHadithDialog(Context context, String hint, String label, GoToListener listener) {
        this.hint = hint;
        this.label = label;
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AppCompatEditText input = new AppCompatEditText(requireContext());
        // TYPE_CLASS_NUMBER without sign or decimal flags brings up a digits-only keyboard, so
        // minus signs and decimal points cannot be typed.
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        input.setHint(hint);
        // The field's text is passed on unparsed, so it may be empty; turning it into a number and
        // range checks are left to onNumberEntered.
        return new AlertDialog.Builder(requireContext())
                .setTitle(label)
                .setView(input)
                .setPositiveButton(android.R.string.ok,
                        (dialog, which) -> listener.onNumberEntered(String.valueOf(input.getText())))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> listener.onCancel())
                .create();
    }
}

/*
 * Builds the list dialog from the title, items and listener given at construction. The listener
 * receives this fragment along with the chosen index.
 */
package app.dialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.base.BaseFragment;

/**
 * A titled list of items; tapping one reports its index and closes the dialog.
 */
public class PickerDialogFragment extends BaseFragment {

    public interface PickerListener {
        void onPicked(DialogFragment dialog, int index);
    }

    private final String title;
    private final String[] items;
    private final PickerListener listener;

    public PickerDialogFragment(String title, String[] items, PickerListener listener) {
        this.title = title;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setItems(items, (dialog, which) -> {
                    // which is the zero-based position in items; tapping the third entry reports
                    // 2. The listener runs before dismiss, so it sees the dialog still open.
                    listener.onPicked(this, which);
                    dismiss();
                })
                .create();
    }
}

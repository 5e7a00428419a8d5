/*
 * Shows a titled list with one row checked and reports which row is tapped. The tag given to the
 * constructor comes back with every pick, so one listener serving several option dialogs can tell
 * them apart. The index is the tapped row's position in items.
 */
package dialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import app.base.BaseFragment;

/**
 * A single-choice list preselected at selectedIndex. A pick reports the tag the dialog was built
 * with and the index, then closes the dialog.
 */
public class OptionDialog extends BaseFragment {

    public interface OptionDialogListener {
        void onOptionSelected(String tag, int index);
    }

    private final String tag;
    private final String title;
    private final int selectedIndex;
    private final String[] items;
    private final OptionDialogListener listener;

    public OptionDialog(String tag, String title, int selectedIndex, String[] items,
                        OptionDialogListener listener) {
        this.tag = tag;
        this.title = title;
        this.selectedIndex = selectedIndex;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setSingleChoiceItems(items, selectedIndex, (dialog, which) -> {
                    listener.onOptionSelected(tag, which);
                    dismiss();
                })
                .create();
    }
}

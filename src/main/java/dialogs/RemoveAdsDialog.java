/*
 * Puts a yes/no question about removing ads to the user and passes the answer to the listener
 * given in the constructor.
 */
package dialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.dranonor.asta.riyad_salihin.R;

import app.base.BaseFragment;

/**
 * Asks whether to remove the ads; the answer goes to the listener.
 */
public class RemoveAdsDialog extends BaseFragment {

    public interface RemoveAdsListener {
        void onRemoveAdsConfirmed();

        void onRemoveAdsCancelled();
    }

    private final RemoveAdsListener listener;

    public RemoveAdsDialog(RemoveAdsListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.lbl_remove_ads)
                .setPositiveButton(R.string.btn_yes, (dialog, which) -> listener.onRemoveAdsConfirmed())
                .setNegativeButton(R.string.btn_no, (dialog, which) -> listener.onRemoveAdsCancelled())
                .create();
    }
}

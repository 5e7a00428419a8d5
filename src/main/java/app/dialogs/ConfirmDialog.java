/*
 * Shows two kinds of dialog on the given context. One offers two buttons that call back confirm or
 * cancel; the other offers a single button that optionally calls back confirm and can be made
 * non-cancelable.
 */
package app.dialogs;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * Shows question and message dialogs built on AlertDialog.
 */
public class ConfirmDialog {

    public interface ConfirmDialogListener {
        void onConfirm();

        void onCancel();
    }

    /**
     * listener must be non-null, because each button calls it directly. Closing by back press or
     * an outside tap calls neither method, since no cancel listener is set.
     */
    public static void show(Context context, String message, String title, String positive,
                            String negative, ConfirmDialogListener listener) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positive, (dialog, which) -> listener.onConfirm())
                .setNegativeButton(negative, (dialog, which) -> listener.onCancel())
                .show();
    }

    /**
     * A one-button dialog; the listener may be null.
     */
    public static void showMessage(Context context, String message, String title, String button,
                                   boolean cancelable, ConfirmDialogListener listener) {
        // With cancelable false, back press and outside taps do not close the dialog, so the
        // button is the only way out.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(button, (dialog, which) -> {
                    if (listener != null) {
                        listener.onConfirm();
                    }
                })
                .show();
    }
}

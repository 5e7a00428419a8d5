/*
 * Dialog-capable fragment base that, once attached, keeps its host as a FragmentActivity for
 * subclasses to use.
 */
package app.base;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.DialogFragment;

public class BaseFragment extends DialogFragment {
    protected FragmentActivity activity;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            activity = (FragmentActivity) context;
        }
    }

}

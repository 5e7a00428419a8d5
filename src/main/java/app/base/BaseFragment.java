package app.base;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.d_2;

public class BaseFragment extends d_2 {
    protected FragmentActivity activity;
    @Override
    public void B0(Context context) {
        super.B0(context);
        if (context instanceof Activity) {
            activity = (FragmentActivity) context;
        }
    }

}

/*
 * Base fragment that inflates a view binding supplied by the subclass in onCreateView, then in
 * onViewCreated calls its setup hooks in the fixed order args, adapters, views, content,
 * callbacks, listeners. onAttach records the host activity and the tablet flag that showProgress
 * and addFragment rely on. onDestroyView drops the binding, so binding is only usable between view
 * creation and view destruction.
 */
package app.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dranonor.asta.riyad_salihin.R;

import androidx.viewbinding.ViewBinding;

public abstract class BindingFragment<VB extends ViewBinding> extends Fragment implements android.view.View.OnClickListener {
    protected boolean isTablet;
    protected VB binding;
    protected View rootView;
    protected FragmentActivity activity;
    private ProgressDialog progressDialog;

    /**
     * The provider is scoped to this fragment, so repeated calls with the same class return the
     * same instance for as long as the fragment lives.
     */
    protected <VMC extends ViewModel> VMC getViewModel(Class<VMC> viewModelClass) {
        return new ViewModelProvider(this).get(viewModelClass);
    }

    public void showProgress() {
        // Uses the activity stored in onAttach, so call it only while the fragment is attached;
        // the dialog cannot be cancelled and stays up until dismissProgress.
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Creating pdf file. Please wait...");
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.cancel();
        }
    }

    protected abstract VB createBinding(ViewGroup container, Bundle savedInstanceState);

    protected abstract void initContent();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = createBinding(container, savedInstanceState);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // rootView keeps the created view for subclasses and is set before any hook runs.
        this.rootView = view;
        initArgs();
        initAdapters();
        initViews();
        initContent();
        initCallbacks();
        initListeners();
    }

    protected void initArgs() {

    }

    protected abstract void initViews();

    protected void initAdapters() {

    }

    protected void initListeners() {

    }

    protected void initCallbacks() {

    }

    public void openActivity(Class<?> activity) {
        startActivity(new Intent(getContext(), activity));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            activity = (FragmentActivity) context;
            // The tablet flag is read here, before any view is created, so every init hook can
            // rely on it.
            isTablet = activity.getResources().getBoolean(R.bool.isTablet);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the fragment holds no views after they are destroyed; code that runs later
        // must not touch binding.
        binding = null;
    }

    @Override
    public void onClick(android.view.View v) {

    }

    public void addFragment(Fragment fragment, boolean addPreviousToStack, boolean addAnimation) {
        FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
        if (addAnimation) {
            fragmentTransaction.setCustomAnimations(R.anim.activity_open_enter, R.anim.activity_open_exit, R.anim.activity_close_enter, R.anim.activity_close_exit);
        }
        if (addPreviousToStack) {
            fragmentTransaction.addToBackStack(null);
        }
        // Adds on top of the current content instead of replacing it, so earlier fragments stay in
        // the container; with addPreviousToStack, Back removes the added fragment.
        fragmentTransaction.add(R.id.container, fragment, fragment.getTag());
        fragmentTransaction.commit();
    }
}

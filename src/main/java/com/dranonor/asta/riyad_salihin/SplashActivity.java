/*
 * Shows a splash icon that fades in, then either runs a one-off database update or moves on to the
 * dashboard. initListeners() hides the icon and, 500 ms later, starts the fade_in animation, with
 * this class as its listener. onAnimationEnd() reads IS_FIRST_LAUNCH, defaulting to true, and on a
 * first launch that is not a first install shows a progress dialog and runs the injected presenter
 * through AsyncTaskRunner. The other paths open DashboardActivity after one second.
 */
package com.dranonor.asta.riyad_salihin;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import constants.AppConstants;
import app.databinding.ActivitySplashBinding;
import app.tasks.DataImportTask;
import app.util2.AppUtils;
import app.util2.AsyncTaskRunner;

@SuppressLint("CustomSplashScreen")
public class SplashActivity extends BaseSplashActivity<ActivitySplashBinding> implements Animation.AnimationListener {

    /**
     * Written during injection by SplashActivityInjector; runDatabaseUpdate() hands it to
     * AsyncTaskRunner.
     */
    DataImportTask presenter;
    private ProgressDialog progressDialog;

    /**
     * Shows the splash icon animation.
     */
    private void showSplashAnimation(Animation animation) {
        binding.splashIcon.setVisibility(View.VISIBLE);
        binding.splashIcon.startAnimation(animation);
    }

    /**
     * Launches dashboard activity.
     */
    private void openDashboard() {
        openActivity(DashboardActivity.class);
        finish();
    }

    /**
     * Called when database update completed successfully.
     */
    private void onUpdateSucceeded(Boolean success) {
        // Success and failure end the same way, so a failed import still marks the first launch
        // done and opens the dashboard.
        finishSplash();
    }

    /**
     * Called when database update completed with an error.
     */
    private void onUpdateFailed(Exception error) {
        finishSplash();
    }

    /**
     * Runs database update asynchronously.
     */
    private void runDatabaseUpdate() {
        new AsyncTaskRunner().runAsync(
                presenter, this::onUpdateSucceeded, this::onUpdateFailed);
    }

    /**
     * Opens dashboard activity after delay.
     */
    private void scheduleOpenDashboard() {
        new Handler().postDelayed(this::openDashboard, 1000);
    }

    /**
     * Completes splash screen.
     */
    private void finishSplash() {
        hideUpdateProgress();
        // Clearing the flag here means the update path is not taken on later launches once one
        // update attempt has finished.
        AppUtils.saveBooleanPref(AppConstants.PrefKeys.IS_FIRST_LAUNCH, false);
        openActivity(DashboardActivity.class);
        finish();
    }

    /**
     * Shows database update progress dialog.
     */
    public void showUpdateProgress() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Updating database, please wait...");
        progressDialog.setIndeterminate(false);
        // Not cancelable, so the user cannot dismiss the dialog while the import runs; only
        // hideUpdateProgress() closes it.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /**
     * Hides database update progress dialog.
     */
    public void hideUpdateProgress() {
        // Does nothing when no dialog was created or it is already closed.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.cancel();
        }
    }

    @Override
    protected ActivitySplashBinding createBinding() {
        return ActivitySplashBinding.inflate(getLayoutInflater());
    }

    /**
     * Starts initial database update.
     */
    protected void startDatabaseUpdate() {
        showUpdateProgress();
        // The main-looper Handler runs runDatabaseUpdate() on the UI thread 500 ms after the
        // dialog is shown.
        new Handler(Looper.getMainLooper())
                .postDelayed(this::runDatabaseUpdate, 500);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListeners() {
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        binding.splashIcon.setVisibility(View.GONE);

        Animation splashAnimation =
                AnimationUtils.loadAnimation(this, R.anim.fade_in);

        splashAnimation.setAnimationListener(this);

        new Handler().postDelayed(
                () -> showSplashAnimation(splashAnimation),
                500);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Cases: flag true and not a first install leads to the database update; flag true and a
        // first install saves the flag as false, then opens the dashboard after 1000 ms; flag
        // false opens the dashboard after 1000 ms.
        boolean isFirstLaunch =
                AppUtils.getBooleanPref(AppConstants.PrefKeys.IS_FIRST_LAUNCH, true);

        if (isFirstLaunch) {

            boolean firstInstall = AppUtils.isFirstInstall();

            if (!firstInstall) {
                startDatabaseUpdate();
                return;
            }

            AppUtils.saveBooleanPref(AppConstants.PrefKeys.IS_FIRST_LAUNCH, false);
        }

        scheduleOpenDashboard();
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    /**
     * Overridden without calling super, so the back button does nothing while the splash screen is
     * shown.
     */
    @Override
    public void onBackPressed() {
    }
}

/*
 * Runs the main screen: it places a ChapterListFragment, offers a bottom-sheet menu, shows a
 * rating prompt and a periodic remove-ads offer, and manages a banner and an interstitial ad. Ads
 * are requested only when the remove-ads purchase flag is unset and the network is connected, and
 * MobileAds initialization then calls setupBannerAd, which loads the banner and starts the
 * interstitial load. showInterstitial records a chapter position in pendingChapterPosition, and
 * when the interstitial is dismissed, fails to show or was never loaded, refreshAfterAd opens that
 * chapter in the visible ChapterListFragment. Back-stack changes run resumeFragmentAds, which
 * performs refreshes that fragments flagged in AdPrefs.
 */
package com.dranonor.asta.riyad_salihin;

import android.annotation.SuppressLint;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.codemybrainsout.ratingdialog.RatingDialog;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.kennyc.bottomsheet.BottomSheet;
import com.kennyc.bottomsheet.BottomSheetListener;

import constants.AppConstants;
import app.databinding.ActivityDashboardBinding;
import dialogs.RemoveAdsDialog;
import app.hadith.ui.ChapterListFragment;
import app.hadith.ui.RecentSearchFragment;
import app.prefs.AdPrefs;
import app.util2.AppUtils;
import app.util2.Logger;

public class DashboardActivity extends BaseDashboardActivity<ActivityDashboardBinding> implements RemoveAdsDialog.RemoveAdsListener {

    private AdView bannerView;
    private InterstitialAd interstitialAd;
    /**
     * Chapter position to open once the interstitial flow ends; it is -1 until showInterstitial
     * first sets it, and refreshAfterAd passes it to openChapter as is.
     */
    public int pendingChapterPosition = -1;

    /**
     * Handles picks from the menu opened by showMenu; only item selection acts, the shown and
     * dismissed callbacks do nothing, and an unknown item id falls through the switch with no
     * effect.
     */
    private final BottomSheetListener bottomSheetListener = new BottomSheetListener() {
        @Override
        public void onSheetShown(BottomSheet bottomSheet, Object o) {
        }

        @SuppressLint("NonConstantResourceId")
        @Override
        public void onSheetItemSelected(BottomSheet bottomSheet, MenuItem menuItem, Object o) {
            switch (menuItem.getItemId()) {
                case R.id.action_settings:
                    openActivity(SettingActivity.class);
                    break;
                case R.id.action_more_apps:
                    AppUtils.openUrl("https://play.google.com/store/apps/developer?id=The+Right+Way");
                    break;
                case R.id.action_share:
                    // The store link is built from this app's own package name, so the shared text
                    // points at whatever package id the app is installed under.
                    String appUrl = "https://play.google.com/store/apps/details?id=" + getPackageName();
                    String text = "I found this beautiful Islamic Application Riyad as-Salihin in English Translation.\nDownload this beautiful Islamic Application for free.\n" + appUrl;
                    AppUtils.shareText(text);
                    break;
                case R.id.action_report_problem:
                    AppUtils.sendEmail(getString(R.string.alert_email));
                    break;
                case R.id.action_rate:
                    AppUtils.rateApp();
                    break;
                case R.id.action_donate:
                    // Donate and restore both act only while the remove-ads flag is unset; once it
                    // is set they just show the already-purchased toast.
                    if (!AppUtils.getBooleanPref(AppConstants.PrefKeys.REMOVE_ADS_PURCHASED, false)) {
                        new RemoveAdsDialog(DashboardActivity.this).show(getSupportFragmentManager(), "REMOVE_ADS_DIALOG");
                    } else {
                        AppUtils.showToast(getString(R.string.toast_item_purchased));
                    }
                    break;
                case R.id.action_restore:
                    if (!AppUtils.getBooleanPref(AppConstants.PrefKeys.REMOVE_ADS_PURCHASED, false)) {
                        restorePurchase();
                    } else {
                        AppUtils.showToast(getString(R.string.toast_item_purchased));
                    }
                    break;
            }
        }

        @Override
        public void onSheetDismissed(BottomSheet bottomSheet, Object o, int i) {
        }
    };

    /**
     * Gives the screen width in density-independent pixels, as the adaptive banner API expects, by
     * dividing the pixel width by the density and truncating; for example 1080 px at density 2.625
     * gives 411.43, cast to 411. AdSize then picks the banner height for the current orientation.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Runs on every back-stack change. Each pending flag is cleared before its refresh is called,
     * so a flagged refresh runs once; if no fragment is visible or it is not of the matching type,
     * the flag stays set for a later change.
     */
    private void resumeFragmentAds() {
        Fragment fragment = findVisibleFragment(this);
        if (fragment != null) {
            if (fragment instanceof ChapterListFragment) {
                if (AdPrefs.isDashboardRefreshPending()) {
                    AdPrefs.setDashboardRefreshPending(false);
                    ((ChapterListFragment) fragment).markChapterDownloaded();
                }
            }
            if (fragment instanceof RecentSearchFragment) {
                if (AdPrefs.isSearchRefreshPending()) {
                    AdPrefs.setSearchRefreshPending(false);
                    ((RecentSearchFragment) fragment).showRecent();
                }
            }
        }
    }

    /**
     * The status, which may be null, is not inspected. The banner is set up either way.
     */
    private void onAdsInitialized(InitializationStatus status) {
        setupBannerAd();
    }

    /**
     * Mails the text submitted through the rating dialog's feedback form to the alert_email
     * address.
     */
    private void sendReport(String text) {
        AppUtils.sendEmailWithText(getString(R.string.alert_email), text);
    }

    @Override
    protected ActivityDashboardBinding createBinding() {
        return ActivityDashboardBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onRemoveAdsConfirmed() {
        // As with the menu entries, the purchase flow starts only while the flag is unset;
        // otherwise the already-purchased toast is shown.
        if (!AppUtils.getBooleanPref(AppConstants.PrefKeys.REMOVE_ADS_PURCHASED, false)) {
            purchase();
        } else {
            AppUtils.showToast(getString(R.string.toast_item_purchased));
        }
    }

    @Override
    public void onRemoveAdsCancelled() {
    }

    /**
     * Builds a fresh AdView on each call and empties the container first, so the container holds
     * at most one banner. The unit id and size are set before loadAd, as the Mobile Ads SDK
     * requires, and the interstitial load is chained here so it starts together with the banner.
     */
    public void setupBannerAd() {
        bannerView = new AdView(this);
        bannerView.setAdUnitId(getString(R.string.admob_banner_ad_id));
        binding.layoutAddView.adContainer.removeAllViews();
        binding.layoutAddView.adContainer.addView(bannerView);

        AdSize adSize = getAdSize();
        bannerView.setAdSize(adSize);

        AdRequest adRequest = new AdRequest.Builder().build();
        bannerView.loadAd(adRequest);
        loadInterstitialAd();
    }

    @Override
    protected void initData() {
        // Each back-stack change, such as returning from a pushed fragment, re-checks the AdPrefs
        // refresh flags for the fragment that is now visible.
        getSupportFragmentManager().addOnBackStackChangedListener(() -> resumeFragmentAds());
    }

    @Override
    public void initListeners() {
        autoRestore = true;

        // Keeps the screen on exactly when AppUtils.isDefaultTextSize returns true; onRestart
        // repeats this so the value is recomputed when the activity comes back.
        binding.rootLayout.setKeepScreenOn(AppUtils.isDefaultTextSize());
        replaceFragment(new ChapterListFragment(), "DashboardFragment", false, false);
        // Each start of this activity counts once toward the remove-ads launch counter.
        maybeShowRemoveAdsDialog();
        showRatePrompt();
        loadBannerAd();
    }

    public void showMenu() {
        new BottomSheet.Builder(this)
                .setSheet(R.menu.menu_main)
                .setTitle(R.string.app_name)
                .setListener(bottomSheetListener)
                .show();
    }

    private void loadBannerAd() {
        // Ads need both an unset purchase flag and a network connection; MobileAds.initialize
        // reports back asynchronously through onAdsInitialized.
        if (!AppUtils.getBooleanPref(AppConstants.PrefKeys.REMOVE_ADS_PURCHASED, false) && AppUtils.isNetworkConnected()) {
            MobileAds.initialize(this, status -> onAdsInitialized(status));
        } else {
            // Hiding the container leaves no empty ad slot. On this path setupBannerAd is not
            // reached from here, so no interstitial is loaded and showInterstitial goes straight
            // to refreshAfterAd.
            binding.layoutAddView.adContainer.setVisibility(View.GONE);
        }
    }

    private void loadInterstitialAd() {
        AdRequest request = new AdRequest.Builder().build();
        // Loads asynchronously; interstitialAd stays null until onAdLoaded, so a showInterstitial
        // call before then opens the chapter without an ad.
        InterstitialAd.load(this, getString(R.string.admob_interstitial_ad_id), request, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Logger.error(loadAdError.getMessage());
                // With the reference cleared, showInterstitial falls back to refreshAfterAd.
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd ad) {
                AdPrefs.setShouldShowInterstitial(true);
                interstitialAd = ad;
                Logger.debug("onAdLoaded");
                // Both the dismissed and the failed-to-show paths end in refreshAfterAd, so the
                // chosen chapter opens whether or not the ad was seen.
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Logger.debug("The ad was dismissed.");
                        refreshAfterAd();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        Logger.debug("The ad failed to show.");
                        interstitialAd = null;
                        refreshAfterAd();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // An interstitial object is single-use, so the reference is dropped as
                        // soon as it shows; since nothing reloads it here, later showInterstitial
                        // calls open chapters directly until setupBannerAd runs again.
                        interstitialAd = null;
                        Logger.debug("The ad was shown.");
                    }
                });
            }
        });
    }

    /**
     * The position is stored first because the ad callbacks reach refreshAfterAd later and read it
     * from the field.
     */
    public void showInterstitial(int contentIndex) {
        pendingChapterPosition = contentIndex;
        if (interstitialAd != null) {
            interstitialAd.show(this);
        } else {
            refreshAfterAd();
        }
    }

    /**
     * Opens pendingChapterPosition only if the visible fragment is a ChapterListFragment;
     * otherwise, or with no visible fragment, nothing happens and the position stays stored.
     */
    private void refreshAfterAd() {
        Fragment fragment = findVisibleFragment(this);
        if (fragment != null) {
            if (fragment instanceof ChapterListFragment) {
                ((ChapterListFragment) fragment).openChapter(pendingChapterPosition);
            }
        }
    }

    /**
     * The RatingDialog library decides when to show the prompt from the threshold and session
     * values, and the feedback form it offers is routed to sendReport.
     */
    private void showRatePrompt() {
        new RatingDialog.Builder(this)
                .threshold(3.0F)
                .session(7)
                .title(getString(R.string.dialog_message_rate_this_app))
                .onRatingBarFormSumbit(this::sendReport)
                .build()
                .show();
    }

    /**
     * Counts launches in preferences while ads are not removed. The stored count rises by one per
     * call until a call finds it at 10; that call resets it to 0 and shows the offer instead of
     * counting. From a count of 0 the first offer comes on the 11th call, then every 11 calls
     * after. Once purchased, the counter is neither read nor changed.
     */
    private void maybeShowRemoveAdsDialog() {
        if (!AppUtils.getBooleanPref(AppConstants.PrefKeys.REMOVE_ADS_PURCHASED, false)) {
            int count = AppUtils.getIntPref(AppConstants.PrefKeys.LAUNCH_COUNT, 0);
            if (count == 10) {
                AppUtils.saveIntPref(AppConstants.PrefKeys.LAUNCH_COUNT, 0);
                new RemoveAdsDialog(DashboardActivity.this).show(getSupportFragmentManager(), "REMOVE_ADS_DIALOG");
            } else {
                count++;
                AppUtils.saveIntPref(AppConstants.PrefKeys.LAUNCH_COUNT, count);
            }
        }
    }

    @Override
    protected void onRestart() {
        binding.rootLayout.setKeepScreenOn(AppUtils.isDefaultTextSize());
        super.onRestart();
    }

    @Override
    public void onResume() {
        // bannerView is null until setupBannerAd runs, which loadBannerAd skips when ads are off,
        // so these lifecycle forwards check for null.
        if (bannerView != null) bannerView.resume();
        super.onResume();
    }

    @Override
    public void onPause() {
        if (bannerView != null) bannerView.pause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (bannerView != null) bannerView.destroy();
        super.onDestroy();
    }
}

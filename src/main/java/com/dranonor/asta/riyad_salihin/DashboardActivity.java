package com.dranonor.asta.riyad_salihin;

import android.annotation.SuppressLint;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;

import constants.AppConstants;
import app.databinding.ActivityDashboardBinding;
import dialogs.RemoveAdsDialog;
import app.hadith.ui.ChapterListFragment;
import app.hadith.ui.RecentSearchFragment;
import prefs.AdPrefs;
import app.util2.AppUtils;
import app.util2.Logger;

public class DashboardActivity extends BaseDashboardActivity implements RemoveAdsDialog.RemoveAdsListener {

    private c2.i_2 bannerView;
    private l2.a_2 interstitialAd;
    /**
     * Holds -1 until showInterstitial stores a content index. It is read only by refreshAfterAd.
     */
    public int pendingRequestCode = -1;

    private final t7.a_2 bottomSheetListener = new t7.a_2() {
        @Override
        public void a(com.kennyc.bottomsheet.a_2 a, Object o) {
        }

        @SuppressLint("NonConstantResourceId")
        @Override
        public void b(com.kennyc.bottomsheet.a_2 a, MenuItem menuItem, Object o) {
            switch (menuItem.getItemId()) {
                case R.id.action_settings:
                    openActivity(SettingActivity.class);
                    break;
                case R.id.action_more_apps:
                    AppUtils.openUrl("https://play.google.com/store/apps/developer?id=The+Right+Way");
                    break;
                case R.id.action_share:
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
                    // Donate and restore act only while the purchase flag is unset. Otherwise they
                    // just show the already-purchased toast.
                    if (!AppUtils.getBooleanPref(AppConstants.PrefKeys.REMOVE_ADS_PURCHASED, false)) {
                        RemoveAdsDialog f = new RemoveAdsDialog(DashboardActivity.this);
                        f.o2(F(), "REMOVE_ADS_DIALOG");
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
        public void c(com.kennyc.bottomsheet.a_2 a, Object o, int i) {
        }
    };

    private c2.g_2 getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        // Width in density-independent pixels, truncated. For example, 1080 px at density 2.75
        // gives (int) 392.7 = 392.
        int adWidth = (int) (adWidthPixels / density);
        return c2.g_2.a(this, adWidth);
    }

    private void resumeFragmentAds() {
        Fragment fragment = findVisibleFragment(this);
        if (fragment != null) {
            if (fragment instanceof ChapterListFragment) {
                // Each flag is cleared before its refresh runs, so one pending request triggers at
                // most one refresh.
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
     * The error value, which may be null, is not inspected. The banner is set up either way.
     */
    private void onConsentError(h2.b_2 consentError) {
        setupBannerAd();
    }

    private void sendReport(String text) {
        AppUtils.sendEmailWithText(getString(R.string.alert_email), text);
    }

    @Override
    protected ActivityDashboardBinding createBinding() {
        return ActivityDashboardBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onRemoveAdsConfirmed() {
        if (!AppUtils.getBooleanPref(AppConstants.PrefKeys.REMOVE_ADS_PURCHASED, false)) {
            purchase();
        } else {
            AppUtils.showToast(getString(R.string.toast_item_purchased));
        }
    }

    @Override
    public void onRemoveAdsCancelled() {
    }

    public void setupBannerAd() {
        bannerView = new c2.i_2(this);
        bannerView.setAdUnitId(getString(R.string.admob_banner_ad_id));
        // Clearing first means repeated calls leave exactly one bannerView in the container.
        binding.layoutAddView.adContainer.removeAllViews();
        binding.layoutAddView.adContainer.addView(bannerView);

        c2.g_2 adSize = getAdSize();
        bannerView.setAdSize(adSize);

        c2.f_2 adRequest = new c2.f_2.a_2().c();
        bannerView.b(adRequest);
        // This is the only place loadInterstitialAd is called, so the interstitial depends on the
        // banner path.
        loadInterstitialAd();
    }

    @Override
    protected void initData() {
        F().i(() -> resumeFragmentAds());
    }

    @Override
    public void initListeners() {
        autoRestore = true;

        binding.rootLayout.setKeepScreenOn(AppUtils.isDefaultTextSize());
        replaceFragment(new ChapterListFragment(), "DashboardFragment", false, false);
        maybeShowRemoveAdsDialog();
        showRatePrompt();
        loadBannerAd();
    }

    public void showMenu() {
        new com.kennyc.bottomsheet.a_2.e_2(this)
                .e(R.menu.menu_main)
                .f(R.string.app_name)
                .b(bottomSheetListener)
                .h();
    }

    private void loadBannerAd() {
        // Ads load only while remove-ads is unpurchased and a network is connected. Otherwise the
        // container is hidden and no interstitial is requested, so showInterstitial goes straight
        // to refreshAfterAd.
        if (!AppUtils.getBooleanPref(AppConstants.PrefKeys.REMOVE_ADS_PURCHASED, false) && AppUtils.isNetworkConnected()) {
            c2.o_2.a(this, nullableConsentError -> onConsentError(nullableConsentError));
        } else {
            binding.layoutAddView.adContainer.setVisibility(View.GONE);
        }
    }

    private void loadInterstitialAd() {
        c2.f_2 request = new c2.f_2.a_2().c();
        l2.a_2.a(this, getString(R.string.admob_interstitial_ad_id), request, new l2.b_2() {
            @Override
            public void a(c2.m_2 loadAdError) {
                Logger.error(loadAdError.c());
                // With no ad, showInterstitial opens the pending content directly.
                interstitialAd = null;
            }

            @Override
            public void b(l2.a_2 ad) {
                AdPrefs.setInterstitialLoaded(true);
                interstitialAd = ad;
                Logger.debug("onAdLoaded");
                interstitialAd.b(new c2.l_2() {
                    @Override
                    public void b() {
                        Logger.debug("The ad was dismissed.");
                        refreshAfterAd();
                    }

                    @Override
                    public void c(c2.a_2 adError) {
                        Logger.debug("The ad failed to show.");
                    }

                    @Override
                    public void e() {
                        // Cleared once shown, so later showInterstitial calls skip straight to
                        // refreshAfterAd until loadInterstitialAd runs again.
                        interstitialAd = null;
                        Logger.debug("The ad was shown.");
                    }
                });
            }
        });
    }

    public void showInterstitial(int contentIndex) {
        // Stored before the branch so refreshAfterAd opens the same index whether it runs now or
        // after the ad is dismissed.
        pendingRequestCode = contentIndex;
        if (interstitialAd != null) {
            interstitialAd.d(this);
        } else {
            refreshAfterAd();
        }
    }

    private void refreshAfterAd() {
        Fragment fragment = findVisibleFragment(this);
        if (fragment != null) {
            // If the visible fragment is not a ChapterListFragment, the pending index is not
            // opened.
            if (fragment instanceof ChapterListFragment) {
                ((ChapterListFragment) fragment).openChapter(pendingRequestCode);
            }
        }
    }

    private void showRatePrompt() {
        // Text from the prompt is passed to sendReport, which emails it to the alert_email
        // address.
        new v1.f_2.c_2(this)
                .D(3.0F)
                .C(7)
                .E(getString(R.string.dialog_message_rate_this_app))
                .B(this::sendReport)
                .z()
                .show();
    }

    private void maybeShowRemoveAdsDialog() {
        if (!AppUtils.getBooleanPref(AppConstants.PrefKeys.REMOVE_ADS_PURCHASED, false)) {
            // LAUNCH_COUNT rises once per call while remove-ads is unpurchased. Stored counts 0..9
            // are saved as 1..10. The call that reads 10 resets it to 0 and shows the dialog, so
            // the dialog appears on every 11th call. A stored value above 10 keeps climbing and
            // never shows it.
            int count = AppUtils.getIntPref(AppConstants.PrefKeys.LAUNCH_COUNT, 0);
            if (count == 10) {
                AppUtils.saveIntPref(AppConstants.PrefKeys.LAUNCH_COUNT, 0);
                RemoveAdsDialog f = new RemoveAdsDialog(DashboardActivity.this);
                f.o2(F(), "REMOVE_ADS_DIALOG");
            } else {
                count++;
                AppUtils.saveIntPref(AppConstants.PrefKeys.LAUNCH_COUNT, count);
            }
        }
    }

    @Override
    protected void onRestart() {
        // Reapplied on restart so the value reflects preferences changed while this activity was
        // stopped.
        binding.rootLayout.setKeepScreenOn(AppUtils.isDefaultTextSize());
        super.onRestart();
    }

    @Override
    public void onResume() {
        if (bannerView != null) bannerView.d();
        super.onResume();
    }

    @Override
    public void onPause() {
        if (bannerView != null) bannerView.c();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (bannerView != null) bannerView.a();
        super.onDestroy();
    }
}

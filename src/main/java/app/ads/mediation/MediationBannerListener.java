/*
 * Deprecated callback contract through which a banner mediation adapter reports loading, failure,
 * opening, closing, leaving the application and app events; every method takes the reporting
 * adapter as its first argument.
 */
package app.ads.mediation;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.ads.AdError;

import com.google.android.gms.ads.mediation.MediationBannerAdapter;

@Deprecated
public interface MediationBannerListener {

    void onAdClosed(@RecentlyNonNull MediationBannerAdapter adapter);

    /**
     * A failed load is described by an AdError object.
     */
    void onAdFailedToLoad(@RecentlyNonNull MediationBannerAdapter adapter, @RecentlyNonNull AdError error);

    void onAdLeftApplication(@RecentlyNonNull MediationBannerAdapter adapter);

    void onAdOpened(@RecentlyNonNull MediationBannerAdapter adapter);

    void onAppEvent(@RecentlyNonNull MediationBannerAdapter adapter, @RecentlyNonNull String name, @RecentlyNonNull String data);

    void onAdLoaded(@RecentlyNonNull MediationBannerAdapter adapter);
}

/*
 * Deprecated callbacks for a native mediation adapter: clicks, impressions, opening, closing, load
 * failure, app events and two ways of delivering a loaded ad.
 */
package app.ads.mediation;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.formats.NativeAd;

import com.google.android.gms.ads.mediation.MediationNativeAdapter;

@Deprecated
public interface MediationNativeListener {
    void onAdClicked(@RecentlyNonNull MediationNativeAdapter adapter);

    void onAdClosed(@RecentlyNonNull MediationNativeAdapter adapter);

    void onAdFailedToLoad(@RecentlyNonNull MediationNativeAdapter adapter, @RecentlyNonNull AdError error);

    void onAdImpression(@RecentlyNonNull MediationNativeAdapter adapter);

    void onAdLoaded(@RecentlyNonNull MediationNativeAdapter adapter, @RecentlyNonNull NativeAd nativeAd);

    void onAdOpened(@RecentlyNonNull MediationNativeAdapter adapter);

    void onAppEvent(@RecentlyNonNull MediationNativeAdapter adapter, @RecentlyNonNull NativeAd nativeAd, @RecentlyNonNull String str);

    /**
     * Alternative to onAdLoaded that delivers the ad as a NativeAdMapper, whose setters and
     * getters hold the headline, images, body and other assets.
     */
    void onNativeAdMapped(@RecentlyNonNull MediationNativeAdapter adapter, @RecentlyNonNull NativeAdMapper nativeAdMapper);
}

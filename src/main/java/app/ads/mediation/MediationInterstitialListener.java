/*
 * Deprecated callbacks for an interstitial mediation adapter covering load success or failure,
 * opening and closing, each naming the adapter that reports it.
 */
package app.ads.mediation;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.ads.AdError;

import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;

@Deprecated
public interface MediationInterstitialListener {

    void onAdFailedToLoad(@RecentlyNonNull MediationInterstitialAdapter adapter, @RecentlyNonNull AdError error);

    void onAdClosed(@RecentlyNonNull MediationInterstitialAdapter adapter);

    void onAdOpened(@RecentlyNonNull MediationInterstitialAdapter adapter);

    /**
     * Separately deprecated; it reports a show failure with a bare int code instead of an AdError.
     */
    @Deprecated
    void onAdFailedToShow(@RecentlyNonNull MediationInterstitialAdapter adapter, int i);

    void onAdLoaded(@RecentlyNonNull MediationInterstitialAdapter adapter);
}

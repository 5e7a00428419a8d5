// Stand-in for Google Mobile Ads' MediationInterstitialAdapter (not served): a legacy mediation adapter.
package com.google.android.gms.ads.mediation;

public interface MediationInterstitialAdapter {
}

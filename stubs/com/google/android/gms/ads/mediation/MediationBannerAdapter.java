// Stand-in for Google Mobile Ads' MediationBannerAdapter (not served): a legacy mediation adapter.
package com.google.android.gms.ads.mediation;

public interface MediationBannerAdapter {
}

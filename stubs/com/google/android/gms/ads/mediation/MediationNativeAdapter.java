// Stand-in for Google Mobile Ads' MediationNativeAdapter (not served): a legacy mediation adapter.
package com.google.android.gms.ads.mediation;

public interface MediationNativeAdapter {
}

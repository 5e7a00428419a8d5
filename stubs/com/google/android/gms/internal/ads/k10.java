// Stand-in for the Google Mobile Ads SDK's internal k10 (not served): native ad options.
package com.google.android.gms.internal.ads;

public class k10 {
}

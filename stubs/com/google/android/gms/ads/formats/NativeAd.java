// Stand-in for Google Mobile Ads' legacy formats.NativeAd and its Image (not served).
package com.google.android.gms.ads.formats;

public abstract class NativeAd {

    public abstract static class Image {
    }
}

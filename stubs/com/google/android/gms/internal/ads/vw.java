// Stand-in for the Google Mobile Ads SDK's internal vw (not served): the video controller binder.
package com.google.android.gms.internal.ads;

public interface vw {
}

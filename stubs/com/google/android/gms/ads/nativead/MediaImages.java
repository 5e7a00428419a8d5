// Stand-in for the images of a Google Mobile Ads native ad (not served).
package com.google.android.gms.ads.nativead;

public class MediaImages {
}

// Stand-in for Google Mobile Ads' VideoController (not served): controls an ad's video.
package com.google.android.gms.ads;

public final class VideoController {
}

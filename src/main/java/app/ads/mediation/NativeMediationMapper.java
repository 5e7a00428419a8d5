/*
 * Deprecated native mapper contract on top of MediationAdInfo: supplies an icon, MediaImages, a
 * String-to-Boolean custom click map, and flags for overriding click handling and for video
 * content.
 */
package app.ads.mediation;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.ads.formats.NativeAd.Image;
import com.google.android.gms.ads.nativead.MediaImages;

import java.util.Map;

@Deprecated
public interface NativeMediationMapper extends MediationAdInfo {

    @Deprecated
    @RecentlyNonNull
    Image getIcon();

    MediaImages getImages();

    @RecentlyNonNull
    Map<String, Boolean> getCustomClickMap();

    boolean getOverrideClickHandling();

    boolean hasVideoContent();
}

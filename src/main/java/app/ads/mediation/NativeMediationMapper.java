package app.ads.mediation;

import androidx.annotation.RecentlyNonNull;

import formats.Icon;
import nativead.MediaImages;

import java.util.Map;

/**
 * Legacy mapper contract that adds native assets to the shared ad info.
 */
@Deprecated
public interface NativeMediationMapper extends MediationAdInfo {

    @Deprecated
    @RecentlyNonNull
    Icon getIcon();

    MediaImages getImages();

    /**
     * Must not return null. Callers get a map, possibly empty, keyed by asset name.
     */
    @RecentlyNonNull
    Map<String, Boolean> getCustomClickMap();

    boolean getOverrideClickHandling();

    boolean hasVideoContent();
}

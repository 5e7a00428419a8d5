package app.ads.mediation;

import com.google.android.gms.internal.ads.vw;

/** Provides the SDK's internal video controller binder. */
public interface VideoControllerProvider {
    vw getVideoController();
}

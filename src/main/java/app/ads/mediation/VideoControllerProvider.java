package app.ads.mediation;

import com.google.android.gms.internal.ads.vw;

/** Interface providing access to {@link vw} */
public interface VideoControllerProvider {
    vw getVideoController();
}

package app.ads.mediation;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.ads.AdError;

/**
 * Callback for the load of a mediated ad.
 */
public interface MediationLoadListener<MediationAdT, MediationAdCallbackT> {

    /**
     * Called with the error of a failed load.
     */
    void onFailure(@RecentlyNonNull AdError error);
}

/*
 * Pairs an AdRequest with an extras Bundle; both are final, set only in the constructor, which
 * stores the given references as they are.
 */
package app.ads.mediation;

import android.os.Bundle;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.ads.AdRequest;

/**
 * Holds an ad request together with its extras.
 */
public class MediationRequestInfo {

    private final Bundle extras;

    private final AdRequest adRequest;

    public MediationRequestInfo(@RecentlyNonNull AdRequest adRequest, @RecentlyNonNull Bundle extras) {
        this.adRequest = adRequest;
        this.extras = extras;
    }


}

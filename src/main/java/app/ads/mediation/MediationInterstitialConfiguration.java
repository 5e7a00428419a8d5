/*
 * Interstitial mediation configuration: the constructor forwards its ten arguments to
 * MediationConfiguration in order, and the class adds no state or behavior beyond that.
 */
package app.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import androidx.annotation.RecentlyNonNull;

public class MediationInterstitialConfiguration extends MediationConfiguration {
    public MediationInterstitialConfiguration(
            @RecentlyNonNull Context context,
            @RecentlyNonNull String serverParameterString,
            @RecentlyNonNull Bundle mediationExtras,
            @RecentlyNonNull Bundle adManagerExtras,
            boolean testRequest,
            Location location,
            int tagForChildDirectedTreatment,
            int tagForUnderAgeOfConsent,
            String maxAdContentRating,
            @RecentlyNonNull String watermark) {
        // Same argument order as the request configuration; location and maxAdContentRating are
        // the only references not marked non-null.
        super(
                context,
                serverParameterString,
                mediationExtras,
                adManagerExtras,
                testRequest,
                location,
                tagForChildDirectedTreatment,
                tagForUnderAgeOfConsent,
                maxAdContentRating,
                watermark);
    }
}

/*
 * Request-level mediation configuration that passes all ten constructor arguments to
 * MediationConfiguration unchanged and adds no fields or methods of its own.
 */
package app.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import androidx.annotation.RecentlyNonNull;

public class MediationAdRequestConfiguration extends MediationConfiguration {
    public MediationAdRequestConfiguration(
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
        // Arguments keep their declared order, with watermark last; location and
        // maxAdContentRating are the only references here without the non-null annotation.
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

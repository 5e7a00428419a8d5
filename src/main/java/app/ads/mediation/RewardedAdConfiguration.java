/*
 * Rewarded mediation configuration that forwards ten shared arguments to MediationConfiguration
 * and also keeps an AdSize of its own.
 */
package app.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.ads.AdSize;

public class RewardedAdConfiguration extends MediationConfiguration {

    /**
     * Held only by this subclass; MediationConfiguration never receives it.
     */
    private final AdSize adSize;

    /**
     * adSize sits before watermark in the parameter list but is not among the arguments passed to
     * super; unlike the other configurations, maxAdContentRating is marked non-null here.
     */
    public RewardedAdConfiguration(
            @RecentlyNonNull Context context,
            @RecentlyNonNull String serverParameterString,
            @RecentlyNonNull Bundle mediationExtras,
            @RecentlyNonNull Bundle adManagerExtras,
            boolean testRequest,
            Location location,
            int tagForChildDirectedTreatment,
            int tagForUnderAgeOfConsent,
            @RecentlyNonNull String maxAdContentRating,
            AdSize adSize,
            @RecentlyNonNull String watermark) {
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
        this.adSize = adSize;
    }


}

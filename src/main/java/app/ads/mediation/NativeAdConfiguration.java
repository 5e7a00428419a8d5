/*
 * Native-ad mediation configuration: forwards the ten shared arguments to MediationConfiguration
 * and also keeps a k10 value for its lifetime.
 */
package app.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import com.google.android.gms.internal.ads.k10;

public class NativeAdConfiguration extends MediationConfiguration {

    /**
     * Set once, from the last constructor argument.
     */
    private final k10 nativeAdOptions;

    /**
     * Unlike its sibling configurations, no parameter here carries a nullability annotation.
     */
    public NativeAdConfiguration(
            Context context,
            String serverParameterString,
            Bundle mediationExtras,
            Bundle adManagerExtras,
            boolean testRequest,
            Location location,
            int tagForChildDirectedTreatment,
            int tagForUnderAgeOfConsent,
            String maxAdContentRating,
            String watermark,
            k10 nativeAdOptions) {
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
        // Stored after super returns, since Java requires the superclass call first.
        this.nativeAdOptions = nativeAdOptions;
    }

}

// Stand-in for Google Mobile Ads' MediationAdConfiguration (not served), renamed: settings of a mediated request.
package app.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

public class MediationConfiguration {

    /**
     * Drops all arguments, which the library exposes through getters.
     */
    public MediationConfiguration(Context context, String serverParameters, Bundle mediationExtras,
            Bundle adManagerExtras, boolean testRequest, Location location, int childDirected,
            int underAgeOfConsent, String maxAdContentRating, String watermark) {
    }
}

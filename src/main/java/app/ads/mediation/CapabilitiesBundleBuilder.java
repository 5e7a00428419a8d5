/*
 * Combines capability flags by bitwise OR and puts the result in a Bundle under "capabilities".
 */
package app.ads.mediation;

import android.os.Bundle;

public final class CapabilitiesBundleBuilder {

    private int capabilities;

    public final CapabilitiesBundleBuilder setCapability(int capability) {
        // Setting 1 then 4 gives 5, and repeating a flag changes nothing.
        capabilities |= capability;
        return this;
    }

    public final Bundle build() {
        Bundle bundle = new Bundle();
        bundle.putInt("capabilities", capabilities);
        return bundle;
    }
}

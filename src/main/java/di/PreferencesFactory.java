/*
 * Builds Preferences on top of a PreferencesSource, the next link after PreferencesSourceFactory.
 */
package di;

import settings.PreferencesSource;
import settings.Preferences;

public final class PreferencesFactory {

    public static Preferences provide(PreferencesSource source) {
        return new Preferences(source);
    }
}

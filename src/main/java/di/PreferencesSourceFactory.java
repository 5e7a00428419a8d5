/*
 * Starts the settings chain, which runs PreferencesSource, Preferences, DataStore,
 * SettingsRepository.
 */
package di;

import settings.PreferencesSource;

public final class PreferencesSourceFactory {

    public static PreferencesSource provide() {
        return new PreferencesSource();
    }
}

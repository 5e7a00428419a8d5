package settings;

import fa.u_2;

/**
 * Holds the settings store that the app component builds.
 */
public class SettingsRepository {

    private final u_2 dataStore;

    public SettingsRepository(u_2 dataStore) {
        this.dataStore = dataStore;
    }
}

/*
 * Wraps the DataStore it is constructed with, the last link of the settings chain.
 */
package settings;


/**
 * Holds the settings store that the app component builds.
 */
public class SettingsRepository {

    private final DataStore dataStore;

    public SettingsRepository(DataStore dataStore) {
        this.dataStore = dataStore;
    }
}

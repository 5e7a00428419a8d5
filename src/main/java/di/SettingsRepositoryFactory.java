/*
 * Ends the settings chain by wrapping a DataStore in a SettingsRepository.
 */
package di;

import settings.DataStore;

import settings.SettingsRepository;

public final class SettingsRepositoryFactory {

    public static SettingsRepository provide(DataStore dataStore) {
        return new SettingsRepository(dataStore);
    }
}

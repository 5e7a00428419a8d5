package di;

import fa.u_2;

import settings.SettingsRepository;

public final class SettingsRepositoryFactory {

    public static SettingsRepository provide(u_2 dataStore) {
        return new SettingsRepository(dataStore);
    }
}

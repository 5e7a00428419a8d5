/*
 * Wraps a Preferences in a new DataStore on each call.
 */
package di;

import settings.DataStore;
import settings.Preferences;

public final class DataStoreFactory {

    public static DataStore provide(Preferences preferences) {
        return new DataStore(preferences);
    }
}

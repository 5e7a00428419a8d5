// Stand-in for an unidentified library type the DI code only passes along: the settings data store.
package settings;

public class DataStore {

    public DataStore(Preferences preferences) {
    }
}

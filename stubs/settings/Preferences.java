// Stand-in for an unidentified library type the DI code only passes along: the preferences.
package settings;

public class Preferences {

    public Preferences(PreferencesSource source) {
    }
}

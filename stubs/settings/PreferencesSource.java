// Stand-in for an unidentified library type the DI code only passes along: the preferences source.
package settings;

public class PreferencesSource {

    public PreferencesSource() {
    }
}

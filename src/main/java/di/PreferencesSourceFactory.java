package di;

import k9.a_2;

public final class PreferencesSourceFactory {

    public static a_2 provide() {
        return new a_2();
    }
}

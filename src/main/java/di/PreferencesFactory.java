package di;

import k9.a_2;
import x8.b0_2;

public final class PreferencesFactory {

    public static b0_2 provide(a_2 source) {
        return new b0_2(source);
    }
}

package di;

import fa.u_2;
import x8.b0_2;

public final class DataStoreFactory {

    public static u_2 provide(b0_2 preferences) {
        return new u_2(preferences);
    }
}

package com.dranonor.asta.riyad_salihin;

import android.app.Application;

/**
 * Custom Application base class used to initialize and manage Hilt dependency injection.
 * <p>
 * This class provides a centralized {@link dagger.hilt.android.internal.managers.d_2} that builds
 * the app-level {@link DaggerAppComponent}.
 */
abstract class BaseApplication extends Application implements d8.b_2 {

    /**
     * The component is built by the supplier below, with this Application as the module argument.
     */
    private final dagger.hilt.android.internal.managers.d_2 componentManager = new dagger.hilt.android.internal.managers.d_2(
            new dagger.hilt.android.internal.managers.e_2() {
                @Override
                public Object get() {
                    return DaggerAppComponent.builder()
                            .applicationModule(new c8.a_2(BaseApplication.this))
                            .build();
                }
            }
    );

    /**
     * Returns the application component manager responsible for dependency injection.
     */
    public final dagger.hilt.android.internal.managers.d_2 componentManager() {
        return componentManager;
    }

    /**
     * Returns the generated application component.
     */
    @Override
    public final Object j() {
        return componentManager().j();
    }

    /**
     * Called when the application is created.
     * Injects Hilt dependencies into this application using {@link AppInjector}.
     */
    @Override
    public void onCreate() {
        ((AppInjector) j()).injectApp(((AppController) d8.d_2.a(this)));
        // Injection runs before super.onCreate, so AppController's members are set before its own
        // onCreate continues. The instance must be an AppController, or the cast above throws
        // ClassCastException.
        super.onCreate();
    }
}

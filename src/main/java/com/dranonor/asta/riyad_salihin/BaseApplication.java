package com.dranonor.asta.riyad_salihin;

import android.app.Application;

/**
 * Custom Application base class used to initialize and manage Hilt dependency injection.
 * <p>
 * This class provides a centralized {@link dagger.hilt.android.internal.managers.ApplicationComponentManager} that builds
 * the app-level {@link DaggerAppComponent}.
 */
abstract class BaseApplication extends Application implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * The component is built by the supplier below, with this Application as the module argument.
     */
    private final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager = new dagger.hilt.android.internal.managers.ApplicationComponentManager(
            new dagger.hilt.android.internal.managers.ComponentSupplier() {
                @Override
                public Object get() {
                    return DaggerAppComponent.builder()
                            .applicationModule(new dagger.hilt.android.internal.modules.ApplicationContextModule(BaseApplication.this))
                            .build();
                }
            }
    );

    /**
     * Returns the application component manager responsible for dependency injection.
     */
    public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager() {
        return componentManager;
    }

    /**
     * Returns the generated application component.
     */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Called when the application is created.
     * Injects Hilt dependencies into this application using {@link AppInjector}.
     */
    @Override
    public void onCreate() {
        ((AppInjector) generatedComponent()).injectApp(((AppController) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
        // Injection runs before super.onCreate, so AppController's members are set before its own
        // onCreate continues. The instance must be an AppController, or the cast above throws
        // ClassCastException.
        super.onCreate();
    }
}

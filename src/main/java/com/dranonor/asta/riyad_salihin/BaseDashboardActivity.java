package com.dranonor.asta.riyad_salihin;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.base.BindingActivity;

/**
 * Base activity for {@link DashboardActivity} that provides
 * Hilt dependency injection and a custom {@link ViewModelProvider.Factory}
 * for Hilt ViewModels.
 *
 * <p>This class ensures thread-safe initialization of a dedicated
 * {@link dagger.hilt.android.internal.managers.ActivityComponentManager} manager instance.</p>
 */
abstract class BaseDashboardActivity<VB extends androidx.viewbinding.ViewBinding> extends BindingActivity<VB>
        implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Lock object for synchronized singleton creation of the ComponentManager.
     */
    private final Object componentManagerLock = new Object();
    /**
     * Cached instance of the generated {@link dagger.hilt.android.internal.managers.ActivityComponentManager}.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager generatedComponentManager;
    /**
     * Tracks whether the injection has already been performed for this activity.
     */
    private boolean injectionDone = false;

    /**
     * Constructor initializes and registers the lifecycle callback
     * responsible for performing Hilt injection.
     */
    BaseDashboardActivity() {
        // Registered from the constructor so the listener exists before any lifecycle callback of
        // this instance.
        registerInjector();
    }

    /**
     * Registers a {@link androidx.activity.contextaware.OnContextAvailableListener} listener that performs injection
     * once a context is available.
     */
    private void registerInjector() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectDashboard();
            }
        });
    }

    /**
     * Returns the generated component of this activity's component manager.
     */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Uses {@link dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories#getActivityFactory} to provide the default
     * {@link ViewModelProvider.Factory} that supports Hilt ViewModels.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Lazily initializes and returns this activity's ComponentManager.
     */
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        // Double-checked locking. The volatile field lets the unlocked read see a fully built
        // manager, and the lock makes createComponentManager run at most once per activity.
        if (generatedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = createComponentManager();
                }
            }
        }
        return generatedComponentManager;
    }

    /**
     * Creates a {@link dagger.hilt.android.internal.managers.ActivityComponentManager} instance for this activity.
     */
    protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    /**
     * Performs field injection for this activity instance.
     */
    protected void injectDashboard() {
        // Later callbacks return here. The flag is set before injecting, so a failed injection is
        // not retried. The cast below requires this instance to be a DashboardActivity.
        if (injectionDone) {
            return;
        }

        injectionDone = true;
        ((DashboardInjector) generatedComponent()).injectDashboard(((DashboardActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
    }
}

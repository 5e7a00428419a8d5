/*
 * Gives RecentSearchFragment its dependencies by sending every context and inflater it hands out
 * through a wrapper tied to one FragmentComponentManager per fragment. On attach, the host context
 * is wrapped once. Then injectOnce casts the object from generatedComponent() to
 * RecentSearchFragmentInjector and injects the fragment. The manager is created lazily under a
 * lock and shared by component lookup and injection. View models come from a factory layered over
 * the fragment's default one.
 */
package app.hadith.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BindingFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import androidx.viewbinding.ViewBinding;

/**
 * Hilt base for RecentSearchFragment: wraps the context and injects the subclass once per
 * instance, on first attach.
 */
abstract class BaseRecentSearchFragment<VB extends ViewBinding> extends BindingFragment<VB> implements GeneratedComponentManagerHolder {
    /**
     * Stays null until the first attach, or until the first getContext() call that finds a host.
     * After that it is kept for the life of this instance and never rebuilt.
     */
    private ContextWrapper contextWrapper;

    private void initializeComponentContext() {
        if (contextWrapper == null) {
            // Created once and reused, so later calls keep the first host context wrapped for this
            // fragment.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    /**
     * Read and set only by injectOnce and never reset, so a fragment that is detached and attached
     * again is injected only once.
     */
    private boolean injected = false;

    /**
     * When the host is an activity, Fragment.onAttach(Context) itself reaches this overload. The
     * check then runs before the Context overload goes on. Example: attached to A, then to A
     * again, passes; attached to A, then to B, fails checkState.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A reattach is allowed only to the same activity, because the cached wrapper still points
        // at the first one.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        initializeComponentContext();
        injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Both onAttach overloads call injectOnce, and the injected flag keeps a double call from
        // injecting twice.
        injectOnce();
    }

    @Override
    public Context getContext() {
        // Returns null before the first attach rather than wrapping a null context.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        // After detach, super.getContext() is null, yet the wrapper from the earlier attach is
        // still returned here.
        initializeComponentContext();
        return contextWrapper;
    }

    /**
     * Unlike getContext(), this makes a new wrapper on every call instead of caching one.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater too, so inflated views resolve through this fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, /*fragment=*/this));
    }

    /**
     * Final, so every component lookup goes through the single manager from componentManager().
     */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Null until componentManager() first runs. After that it holds the one manager for this
     * instance.
     */
    private volatile FragmentComponentManager componentManager;

    /**
     * Lock per instance, so creating managers for different fragments never waits on each other.
     */
    private final Object componentManagerLock = new Object();

    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile field lets readers skip the lock once the manager
        // is set.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }

        return componentManager;
    }

    /**
     * Called at most once per instance, from inside the lock. Whatever an override returns becomes
     * the manager for every later lookup.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectOnce() {
        if (injected) {
            return;
        }
        // The flag is set before injecting, so a failed injection is never retried; the component
        // must implement RecentSearchFragmentInjector.
        injected = true;
        ((RecentSearchFragmentInjector) generatedComponent()).inject(UnsafeCasts.<RecentSearchFragment>unsafeCast(this));
    }

    /**
     * The superclass factory is passed in as the delegate, so the wrapped factory builds on the
     * fragment's own default.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Default view model factory is wrapped by DefaultViewModelFactories for every view model
        // lookup.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

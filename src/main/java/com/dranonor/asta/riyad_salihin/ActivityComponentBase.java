package com.dranonor.asta.riyad_salihin;

/**
 * Base injector for Activities.
 */
public abstract class ActivityComponentBase implements
        DashboardInjector,
        SplashInjector,
        dagger.hilt.android.components.ActivityComponent,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}

package com.dranonor.asta.riyad_salihin;

/**
 * Base injector for Activities.
 */
public abstract class AppInjectorBase implements
        DashboardInjector,
        SplashInjector,
        y7.a_2,
        b8.a_2.a_3,
        dagger.hilt.android.internal.managers.f_2.a_2,
        d8.a_2 {
}

package com.dranonor.asta.riyad_salihin;

/**
 * Base for the application-level component.
 */
public abstract class ActivityRetainedComponentBase implements
        AppInjector,
        dagger.hilt.android.internal.managers.b_2.b_3,
        d8.a_2 {
}

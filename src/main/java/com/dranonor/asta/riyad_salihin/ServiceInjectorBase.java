package com.dranonor.asta.riyad_salihin;

/**
 * Base for the activity-retained component.
 */
public abstract class ServiceInjectorBase implements
        y7.b_2,
        dagger.hilt.android.internal.managers.a_2.a_3,
        dagger.hilt.android.internal.managers.b_2.d_2,
        d8.a_2 {
}

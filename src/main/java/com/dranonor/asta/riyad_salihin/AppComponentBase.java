package com.dranonor.asta.riyad_salihin;

/**
 * Base for the application-level component.
 */
public abstract class AppComponentBase implements
        AppInjector,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}

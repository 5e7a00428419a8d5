package com.dranonor.asta.riyad_salihin;

import app.tasks.DataImportTask;

/**
 * Static injector for SplashActivity fields.
 */
public final class SplashActivityInjector {

    /**
     * Injects dependencies into SplashActivity.
     */
    public static void setPresenter(SplashActivity instance, DataImportTask presenter) {
        // Writes the package-private field directly, so this class must stay in SplashActivity's
        // package.
        instance.presenter = presenter;
    }
}

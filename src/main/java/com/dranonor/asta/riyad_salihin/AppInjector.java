package com.dranonor.asta.riyad_salihin;

/**
 * App-wide injector declaration.
 */
public interface AppInjector {
    /**
     * Injects dependencies into AppController.
     *
     * @param instance the AppController instance
     */
    void injectApp(AppController instance);
}

package com.dranonor.asta.riyad_salihin;

/**
 * Splash activity injector declaration.
 */
public interface SplashInjector {
    /**
     * Injects dependencies into SplashActivity.
     *
     * @param instance the SplashActivity instance
     */
    void injectSplash(SplashActivity instance);
}

package com.dranonor.asta.riyad_salihin;

/**
 * Dashboard activity injector declaration.
 */
public interface DashboardInjector {
    /**
     * Injects dependencies into DashboardActivity.
     *
     * @param instance the DashboardActivity instance
     */
    void injectDashboard(DashboardActivity instance);
}

package app.hadith.ui;

// Injects the dependencies of a HadithSearchFragment.
public interface HadithSearchFragmentInjector {
    /**
     * Must run before initViews, which uses the injected adapter.
     */
    void inject(HadithSearchFragment fragment);
}

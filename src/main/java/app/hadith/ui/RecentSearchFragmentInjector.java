package app.hadith.ui;

// Injects the dependencies of a RecentSearchFragment.
public interface RecentSearchFragmentInjector {
    /**
     * Must run before initViews, which uses the injected adapter.
     */
    void inject(RecentSearchFragment fragment);
}

package app.hadith.ui;

// Injects the dependencies of a FavouriteHadithFragment.
public interface FavouriteHadithFragmentInjector {
    /**
     * Must run before initViews, which uses the injected adapter.
     */
    void inject(FavouriteHadithFragment fragment);
}

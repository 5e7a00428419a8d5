package app.hadith.ui;

/**
 * Receives the list fragment once its list is ready.
 */
public interface HadithListCallback {
    void onListReady(ChapterHadithListFragment hadithListFragment);
}

/*
 * Injection entry for ChapterHadithListFragment, which FragmentComponentBase lists among the
 * interfaces it implements.
 */
package app.hadith.ui;

/**
 * Injects the dependencies of a ChapterHadithListFragment.
 */
public interface ChapterHadithListFragmentInjector {
    void inject(ChapterHadithListFragment hadithListFragment);
}

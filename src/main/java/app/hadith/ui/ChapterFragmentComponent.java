package app.hadith.ui;

/**
 * BaseChapterListFragment casts the generated component to this, so the component must implement it.
 */
public interface ChapterFragmentComponent {
    void inject(ChapterListFragment chapterFragment);
}

/*
 * Assigns the chapter adapter straight into the fragment's package-private field, outside the
 * fragment.
 */
package app.hadith.ui;

import app.adapter.ChapterAdapter;

public final class ChapterAdapterInjector {
    public static void injectAdapter(ChapterListFragment fragment, ChapterAdapter chapterAdapter) {
        fragment.adapter = chapterAdapter;
    }
}

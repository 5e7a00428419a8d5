/*
 * Assigns the hadith font adapter straight into the fragment's package-private field, outside the
 * fragment.
 */
package app.hadith.ui;

import app.adapter.HadithFontAdapter;

public final class ComponentInjector {
    public static void injectAdapter(ChapterHadithListFragment fragment, HadithFontAdapter hadithAdapter) {
        fragment.adapter = hadithAdapter;
    }
}

package app.hadith.ui;

import app.adapter.SearchAdapter;

public final class RecentSearchFragmentBinder {

    /**
     * Lets outside code set RecentSearchFragment's package-private adapter field.
     */
    public static void bindAdapter(RecentSearchFragment fragment, SearchAdapter adapter) {
        fragment.adapter = adapter;
    }
}

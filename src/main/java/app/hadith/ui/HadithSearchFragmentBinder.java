package app.hadith.ui;

import app.adapter.HadithSimpleAdapter;

public final class HadithSearchFragmentBinder {

    /**
     * Lets outside code assign HadithSearchFragment's package-private adapter field.
     */
    public static void bindAdapter(HadithSearchFragment fragment, HadithSimpleAdapter adapter) {
        fragment.adapter = adapter;
    }
}

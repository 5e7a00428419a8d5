/*
 * Lets outside code set FavouriteHadithFragment's package-private adapter field.
 */
package app.hadith.ui;

import app.adapter.HadithAdapter;

public final class FavouriteHadithFragmentBinder {

    public static void bindAdapter(FavouriteHadithFragment fragment, HadithAdapter adapter) {
        fragment.adapter = adapter;
    }
}

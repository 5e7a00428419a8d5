package com.dranonor.asta.riyad_salihin;

import app.hadith.ui.ChapterFragmentComponent;
import app.hadith.ui.FavouriteHadithFragmentInjector;
import app.hadith.ui.HadithListCallback;
import app.hadith.ui.HadithPagerInjector;
import app.hadith.ui.HadithSearchFragmentInjector;
import app.hadith.ui.RecentSearchFragmentInjector;

/**
 * Base for the fragment-level component.
 */
public abstract class ViewModelComponentBase implements
        ChapterFragmentComponent,
        FavouriteHadithFragmentInjector,
        HadithPagerInjector,
        HadithListCallback,
        RecentSearchFragmentInjector,
        HadithSearchFragmentInjector,
        y7.c_2,
        b8.a_2.b_2,
        d8.a_2 {
}

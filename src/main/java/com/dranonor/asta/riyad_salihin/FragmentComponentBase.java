package com.dranonor.asta.riyad_salihin;

import app.hadith.ui.ChapterFragmentComponent;
import app.hadith.ui.FavouriteHadithFragmentInjector;
import app.hadith.ui.ChapterHadithListFragmentInjector;
import app.hadith.ui.HadithPagerInjector;
import app.hadith.ui.HadithSearchFragmentInjector;
import app.hadith.ui.RecentSearchFragmentInjector;

/**
 * Base for the fragment-level component.
 */
public abstract class FragmentComponentBase implements
        ChapterFragmentComponent,
        FavouriteHadithFragmentInjector,
        HadithPagerInjector,
        ChapterHadithListFragmentInjector,
        RecentSearchFragmentInjector,
        HadithSearchFragmentInjector,
        dagger.hilt.android.components.FragmentComponent,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}

/*
 * Feeds a pager one page per entry of the list it was given, building a HadithTextFragment from
 * each HadithObject. The list is kept as passed, so getCount reads its current size on every call.
 */
package app.hadith.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dranonor.asta.riyad_salihin.data.model.HadithObject;

import java.util.List;

import app.hadith.ui.HadithTextFragment;

/**
 * One HadithTextFragment page per hadith. getItemPosition answers POSITION_NONE, so
 * notifyDataSetChanged rebuilds the pages with the current text settings.
 */
public class HadithPagerAdapter extends FragmentStatePagerAdapter {
    private final List<HadithObject> hadiths;

    public HadithPagerAdapter(FragmentManager fragmentManager, List<HadithObject> hadiths) {
        // Only the page on screen reaches the resumed state; neighbouring pages stay started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.hadiths = hadiths;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return HadithTextFragment.newInstance(hadiths.get(position));
    }

    @Override
    public int getCount() {
        return hadiths.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The title is built from the hadith's id, so an id of 12 gives "Hadith # 12".
        return "Hadith # " + hadiths.get(position).getHadithID();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}

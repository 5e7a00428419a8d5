package com.dranonor.asta.riyad_salihin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.databinding.FragmentDashboardBinding;
import app.hadith.ui.ChapterListFragment;

@RunWith(RobolectricTestRunner.class)
public class ReadingTest {

    @Test
    public void dashboardListsTheChaptersOfTheAsset() {
        DashboardActivity activity = Screens.dashboard();
        ChapterListFragment fragment = (ChapterListFragment) Screens.visible(activity);
        List<String> rows = Screens.rows(FragmentDashboardBinding.bind(fragment.requireView()).recyclerView);
        assertEquals(4, rows.size());
        assertTrue(rows.get(0), rows.get(0).startsWith("1 | Sample Chapter 1 | "));
    }
}

/*
 * Exercises reading under Robolectric: the dashboard's chapter list, a chapter's paged hadith
 * list, the hadith pager with its go-to dialog, favourites and last-read position, back
 * navigation, and redrawing after settings. Tests navigate by tapping view-binding fields and wait
 * with until, which polls for worker-thread results, or with Screens.settle. The helpers
 * dashboard, openHadith, pick, tap and until are package-visible, so other tests in the package
 * can call them. Each helper binds to the visible fragment's view after navigating, so earlier
 * bindings keep pointing at the previous screen.
 */
package com.dranonor.asta.riyad_salihin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.databinding.DashboardItemBinding;
import app.databinding.FragmentDashboardBinding;
import app.databinding.FragmentHadithDetailBinding;
import app.databinding.HadithItemBinding;
import app.databinding.HadithListBinding;
import app.databinding.HadithTitleItemBinding;
import app.hadith.ui.ChapterListFragment;
import app.hadith.ui.RecentSearchFragment;
import app.prefs.AdPrefs;
import app.util2.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class ReadingTest {

    @Before
    public void noInterstitial() {
        // Runs before every test so that each one starts with the interstitial switched off.
        AdPrefs.setShouldShowInterstitial(false);
    }

    @Test
    public void dashboardListsTheChaptersOfTheAsset() {
        DashboardActivity activity = dashboard().get();
        ChapterListFragment fragment = (ChapterListFragment) Screens.visible(activity);
        FragmentDashboardBinding dashboard = FragmentDashboardBinding.bind(fragment.requireView());
        List<String> rows = Screens.rows(dashboard.recyclerView);
        // The asset holds four chapters. Each row joins the number, English title, Arabic title
        // and description.
        assertEquals(4, rows.size());
        assertEquals("1 | Sample Chapter 1 | باب تجريبي 1 | Sample description 1", rows.get(0));
        assertEquals("4 | Sample Chapter 4 | باب تجريبي 4 | Sample description 4", rows.get(3));
        // On a fresh start, chapter 1 has not been opened, so it shows the cloud-download icon.
        assertEquals(R.drawable.ic_cloud_download, icon(activity, 0));

        // Scrolling down hides the last-read button and scrolling back to the top shows it.
        // assertNotEquals accepts either GONE or INVISIBLE.
        dashboard.nestedScrollView.scrollTo(0, 100);
        Screens.settle(1000);
        assertNotEquals(View.VISIBLE, dashboard.fabLastRead.getVisibility());
        dashboard.nestedScrollView.scrollTo(0, 0);
        Screens.settle(1000);
        assertEquals(View.VISIBLE, dashboard.fabLastRead.getVisibility());
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void openingAChapterStoresItsHadithsPagesThemAndMarksItDownloaded() {
        DashboardActivity activity = dashboard().get();
        HadithListBinding list = openChapter(activity, 1);
        assertEquals("Sample Chapter 2", list.tvEnTitle.getText().toString());
        assertEquals("باب تجريبي 2", list.tvArTitle.getText().toString());
        List<String> rows = Screens.rows(list.recyclerView);
        // The first page holds 40 rows. Scrolling to the bottom loads the rest, for 45 in total.
        assertEquals(40, rows.size());
        assertEquals("2001 | Sample narration 1: made-up text. | 2001", rows.get(0));
        assertEquals(activity.getResources().getDimensionPixelSize(R.dimen._9sdp),
                HadithTitleItemBinding.bind(list.recyclerView.getChildAt(0)).tvTitleAr.getTextSize(), 0);

        // Scrolling to the content's full height reaches the bottom, which triggers loading the
        // next page.
        list.nestedScrollView.scrollTo(0, list.nestedScrollView.getChildAt(0).getHeight());
        Screens.settle(1500);
        rows = Screens.rows(list.recyclerView);
        assertEquals(45, rows.size());
        assertTrue(rows.get(44), rows.get(44).startsWith("2045 | Sample narration 45"));

        tap(list.toolbar.btnBack);
        // After returning, chapter 2 (row 1) shows the downloaded icon.
        assertEquals(R.drawable.ic_download_done, icon(activity, 1));
        // A second start reads the chapters from Room, which holds the downloaded flag.
        assertEquals(R.drawable.ic_download_done, icon(dashboard().get(), 1));
    }

    @Test
    public void aChapterWithoutHadithDataToastsInsteadOfCrashing() {
        DashboardActivity activity = dashboard().get();
        // Row 3 is chapter 4, which has no hadith data: the loading view hides, a toast is shown
        // and the list stays empty.
        HadithListBinding list = openChapter(activity, 3);
        assertEquals(View.GONE, list.llLoadingView.getVisibility());
        assertEquals("No hadith found", ShadowToast.getTextOfLatestToast());
        assertEquals(0, list.recyclerView.getChildCount());
    }

    @Test
    public void pagerOpensAtTheTappedHadithAndSavesThePageAsLastRead() {
        DashboardActivity activity = dashboard().get();
        // Opens chapter 1 and taps its third row, so the pager starts at item 2, hadith 1003, with
        // its neighbours 1002 and 1004 in the header.
        FragmentHadithDetailBinding pager = openHadith(activity, 0, 2);
        assertEquals(2, pager.viewPager.getCurrentItem());
        // An opaque background keeps the hadith list behind the pager from showing through.
        assertEquals(PixelFormat.OPAQUE, pager.getRoot().getBackground().getOpacity());
        assertEquals(Arrays.asList("Hadith # 1002", "Hadith # 1003", "Hadith # 1004"), Screens.texts(pager.pagerHeader));
        HadithItemBinding page = page(activity);
        assertEquals("راوٍ تجريبي 3 نص تجريبي 3", page.tvArabic.getText().toString());
        // The first Arabic character falls within the narrator part, which is coloured with the
        // accent.
        ForegroundColorSpan narrator = ((Spanned) page.tvArabic.getText()).getSpans(0, 1, ForegroundColorSpan.class)[0];
        assertEquals(ContextCompat.getColor(activity, R.color.colorAccent), narrator.getForegroundColor());
        assertEquals("Sample narrator 3: Sample narration 3: made-up text.", page.tvEnglish.getText().toString());
        assertEquals("Sample reference 1:3", page.tvReference.getText().toString());

        // Moving to item 4 (hadith 1005) saves chapter 1 and hadith 1005 as the last-read
        // position.
        pager.viewPager.setCurrentItem(4);
        Screens.settle(500);
        assertEquals("Sample reference 1:5", pager.tvReference.getText().toString());
        assertEquals(1, AppUtils.getIntPref("last_read_chapter_id", 0));
        assertEquals(1005, AppUtils.getIntPref("last_read_hadith_id", 0));
    }

    @Test
    public void recreatingTheActivityOverThePagerRebindsItsPagesAndShowsTheChapters() {
        ActivityController<DashboardActivity> controller = dashboard();
        openHadith(controller.get(), 0, 2);
        // The check expects the chapter list to be on top after the activity is recreated over the
        // pager.
        controller.recreate();
        Screens.settle(1500);
        assertTrue(Screens.visible(controller.get()) instanceof ChapterListFragment);
    }

    @Test
    public void lastReadOpensThePagerAtTheLastReadHadith() {
        DashboardActivity activity = dashboard().get();
        View fab = FragmentDashboardBinding.bind(Screens.visible(activity).requireView()).fabLastRead;
        // Before anything has been read, the button only shows a toast.
        tap(fab);
        assertEquals("No last read hadith", ShadowToast.getTextOfLatestToast());

        FragmentHadithDetailBinding pager = openHadith(activity, 0, 1);
        // The pager opens at item 1 and moves to item 3 (hadith 1004); two back presses reach the
        // dashboard, and the button then reopens the pager at item 3.
        pager.viewPager.setCurrentItem(3);
        Screens.settle(500);
        activity.onBackPressed();
        Screens.settle(1500);
        activity.onBackPressed();
        Screens.settle(1500);
        tap(fab);
        pager = FragmentHadithDetailBinding.bind(Screens.visible(activity).requireView());
        assertEquals(3, pager.viewPager.getCurrentItem());
        assertEquals("Sample reference 1:4", pager.tvReference.getText().toString());
    }

    @Test
    public void goToMovesToTheNumberOrToastsTheRange() {
        FragmentHadithDetailBinding pager = openHadith(dashboard().get(), 0, 1);
        // An empty entry and 6 (the chapter has 5 hadiths) each show a toast and leave the page at
        // item 1. The number is 1-based, so "4" moves to item 3.
        goTo(pager, "");
        assertEquals("Please enter a hadith number", ShadowToast.getTextOfLatestToast());
        goTo(pager, "6");
        assertEquals("Please enter number between 1 and 5", ShadowToast.getTextOfLatestToast());
        assertEquals(1, pager.viewPager.getCurrentItem());
        goTo(pager, "4");
        assertEquals(3, pager.viewPager.getCurrentItem());
    }

    @Test
    public void favouriteIsAddedOnceThenAlreadyAdded() {
        FragmentHadithDetailBinding pager = openHadith(dashboard().get(), 0, 1);
        // A second tap on the same hadith is recognised as a duplicate.
        tap(pager.ivFavourite);
        assertEquals("Hadith added to favourites", ShadowToast.getTextOfLatestToast());
        tap(pager.ivFavourite);
        assertEquals("Hadith is already in favourites", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backButtonsReturnAndSearchOpensRecentSearch() {
        DashboardActivity activity = dashboard().get();
        FragmentHadithDetailBinding pager = openHadith(activity, 0, 1);
        tap(pager.toolbar.btnBack);
        HadithListBinding list = HadithListBinding.bind(Screens.visible(activity).requireView());
        tap(list.toolbar.btnSearch);
        assertTrue(Screens.visible(activity) instanceof RecentSearchFragment);
        activity.onBackPressed();
        Screens.settle(1500);
        tap(list.toolbar.btnBack);
        assertTrue(Screens.visible(activity) instanceof ChapterListFragment);
    }

    @Test
    public void leavingThePagerOrSearchAtOnceReturnsToTheList() {
        DashboardActivity activity = dashboard().get();
        HadithListBinding list = openChapter(activity, 0);
        // Clicks and back presses run with no waiting in between; after one settle, the visible
        // view must be the very same root view object, so the list screen was neither lost nor
        // rebuilt.
        list.recyclerView.getChildAt(1).performClick();
        activity.onBackPressed();
        list.toolbar.btnSearch.performClick();
        activity.onBackPressed();
        Screens.settle(1500);
        assertEquals(list.getRoot(), Screens.visible(activity).requireView());
    }

    @Test
    public void settingsRedrawThePagesOnReturn() {
        ActivityController<DashboardActivity> controller = dashboard();
        FragmentHadithDetailBinding pager = openHadith(controller.get(), 0, 1);
        // Captures the intent that opened settings and builds SettingActivity from it while the
        // dashboard is paused. It picks item 2 of the show-option list, then resumes the
        // dashboard. After that, only the English text is expected to be visible.
        tap(pager.toolbar.btnSettings);
        controller.pause();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
        tap(settings.findViewById(R.id.llShowOption));
        pick(2);
        settings.finish();
        controller.resume();
        Screens.settle(1000);
        assertEquals(View.GONE, page(controller.get()).tvArabic.getVisibility());
        assertEquals(View.VISIBLE, page(controller.get()).tvEnglish.getVisibility());
    }

    /** Starts the dashboard as the launcher does and waits until its chapters are listed. */
    static ActivityController<DashboardActivity> dashboard() {
        // setup takes the activity through create, start and resume; until then polls until the
        // chapter rows have arrived.
        ActivityController<DashboardActivity> controller = Robolectric.buildActivity(DashboardActivity.class).setup();
        until(() -> chapters(controller.get()).getChildCount() > 0);
        return controller;
    }

    private static RecyclerView chapters(DashboardActivity activity) {
        return FragmentDashboardBinding.bind(Screens.visible(activity).requireView()).recyclerView;
    }

    private static int icon(DashboardActivity activity, int row) {
        ImageView view = DashboardItemBinding.bind(chapters(activity).getChildAt(row)).ivDownloadStatus;
        // Robolectric records which drawable resource an ImageView's drawable was created from, so
        // it can be compared to R.drawable ids.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private static HadithListBinding openChapter(DashboardActivity activity, int row) {
        tap(chapters(activity).getChildAt(row));
        HadithListBinding list = HadithListBinding.bind(Screens.visible(activity).requireView());
        // Waits until the loading view is gone; this also holds for a chapter with no data.
        until(() -> list.llLoadingView.getVisibility() == View.GONE);
        return list;
    }

    static FragmentHadithDetailBinding openHadith(DashboardActivity activity, int chapter, int row) {
        // row is a position in the chapter's hadith list, and chapter is a row on the dashboard.
        tap(openChapter(activity, chapter).recyclerView.getChildAt(row));
        return FragmentHadithDetailBinding.bind(Screens.visible(activity).requireView());
    }

    /** The pager's current page. */
    private static HadithItemBinding page(DashboardActivity activity) {
        // The pager's page fragments are children of the visible fragment; the resumed one is
        // taken as the current page, and it throws if none is resumed.
        for (Fragment page : Screens.visible(activity).getChildFragmentManager().getFragments()) {
            if (page.isResumed()) {
                return HadithItemBinding.bind(page.requireView());
            }
        }
        throw new AssertionError("no current page");
    }

    private static void goTo(FragmentHadithDetailBinding pager, String number) {
        tap(pager.ivGoTo);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The go-to dialog's number field is expected to be the first child of its custom view
        // container.
        ViewGroup custom = dialog.findViewById(androidx.appcompat.R.id.custom);
        ((EditText) custom.getChildAt(0)).setText(number);
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    static void pick(int item) {
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Clicks the list item without a view, using item as both the position and the id, then
        // waits for the result.
        items.performItemClick(null, item, item);
        Screens.settle(500);
    }

    static void tap(View view) {
        view.performClick();
        Screens.settle(1500);
    }

    /** Runs the looper until the app's worker threads have delivered what the check waits for. */
    static void until(BooleanSupplier done) {
        // Polls at most 300 times, each time running 50 ms of looper time and sleeping 20 ms of
        // real time so background threads can progress (about 6 s of real time at most). It
        // returns quietly on timeout, and the caller's next check then fails.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Screens.settle(50);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}

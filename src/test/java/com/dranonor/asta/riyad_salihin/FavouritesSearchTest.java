/*
 * Drives the dashboard activity under Robolectric through favourites, the single-hadith screen,
 * recent searches and search results, checking visible rows, toasts, dialogs and view-model state.
 * Each test starts from a fresh dashboard and reaches its screen by tapping rows and buttons.
 * After every action it calls Screens.settle so posted work and loads finish before anything is
 * checked. The helpers keep no state of their own: each one looks up the currently visible
 * fragment again, so a view taken before navigating describes the old screen afterwards. View
 * models come from whichever fragment is visible, so they must be fetched while the intended
 * screen is on top.
 */
package com.dranonor.asta.riyad_salihin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLegacyTypeface;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

import app.hadith.ui.FavouriteHadithFragment;
import app.hadith.ui.HadithDetailFragment;
import app.hadith.ui.HadithSearchFragment;
import app.hadith.ui.RecentSearchFragment;
import app.util2.AppUtils;
import constants.AppConstants;

import com.dranonor.asta.riyad_salihin.data.model.SearchObject;
import com.dranonor.asta.riyad_salihin.viemodels.FavouriteHadithViewModel;
import com.dranonor.asta.riyad_salihin.viemodels.HadithRecentViewModel;

/** Issue 6: favourites, the single-hadith screen, recent searches and search results. */
@RunWith(RobolectricTestRunner.class)
public class FavouritesSearchTest {

    /**
     * Expected row text for hadiths 1002 and 1004 as Screens.rows renders it, shared by the
     * favourites and search tests.
     */
    private static final String ROW_1002 = "Hadith # 1002 | Sample narration 2: made-up text. Be steadfast with patience.";
    private static final String ROW_1004 = "Hadith # 1004 | Sample narration 4: made-up text. A lantern in the night.";

    @Test
    public void favouritesListOpenAndRemoveAfterConfirming() {
        DashboardActivity activity = Screens.dashboard();
        // Favourites are added through the chapter screen's view model rather than the UI, and
        // they only appear once the Favourites screen is opened again after going back.
        FavouriteHadithViewModel favourites = openChapterOne(activity, FavouriteHadithViewModel.class);
        favourites.addToFavourite(1002);
        favourites.addToFavourite(1004);
        back(activity);
        Screens.click(top(activity), "Favourites");
        // Rows follow insertion order here: 1002 first, then 1004.
        assertEquals(Arrays.asList(ROW_1002, ROW_1004), Screens.rows(list(activity)));

        tapRow(activity, 0);
        assertTrue(Screens.visible(activity) instanceof HadithDetailFragment);
        assertTrue(Screens.texts(top(activity)).containsAll(Arrays.asList("Hadith # 1002", "Sample Chapter 1")));
        back(activity);

        // The delete icon only opens a confirmation dialog, and nothing is removed until the
        // positive button is pressed.
        list(activity).getChildAt(0).findViewById(R.id.ivDelete).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Hadith removed", ShadowToast.getTextOfLatestToast());
        assertEquals(Collections.singletonList(ROW_1004), Screens.rows(list(activity)));
        // The view model fetched earlier on the chapter screen sees the removal, so deleting from
        // the list reaches the same favourites store.
        assertFalse(favourites.isFavourite(1002));
    }

    @Test
    public void favouritesEmptyViewCancelAndLastRemoved() {
        DashboardActivity activity = Screens.dashboard();
        Screens.click(top(activity), "Favourites");
        assertNotNull(Screens.find(top(activity), "No item found"));
        back(activity);
        openChapterOne(activity, FavouriteHadithViewModel.class).addToFavourite(1004);
        back(activity);
        Screens.click(top(activity), "Favourites");

        list(activity).getChildAt(0).findViewById(R.id.ivDelete).performClick();
        // Cancelling leaves the single row in place and keeps the empty message hidden.
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(Collections.singletonList(ROW_1004), Screens.rows(list(activity)));
        assertNull(Screens.find(top(activity), "No item found"));

        list(activity).getChildAt(0).findViewById(R.id.ivDelete).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        // Removing the last favourite replaces the list with the empty message.
        assertNotNull(Screens.find(top(activity), "No item found"));
    }

    @Test
    public void singleHadithShowsTextsAndRedrawsAfterSettings() {
        // Built through a controller rather than Screens.dashboard, so that the test can later
        // drive pause, stop, restart and resume to simulate returning from settings.
        ActivityController<DashboardActivity> controller = Robolectric.buildActivity(DashboardActivity.class).setup();
        Screens.settle(2000);
        DashboardActivity activity = controller.get();
        openChapterOne(activity, FavouriteHadithViewModel.class).addToFavourite(1002);
        back(activity);
        Screens.click(top(activity), "Favourites");
        tapRow(activity, 0);

        // The order is: toolbar labels, hadith number, Arabic and English chapter titles, Arabic
        // text, English text with the narrator prefix, and the reference.
        assertEquals(Arrays.asList("Back", "Hadith", "Settings", "Hadith # 1002", "باب تجريبي 1", "Sample Chapter 1",
                "راوٍ تجريبي 2 نص تجريبي 2", "Sample narrator 2: Sample narration 2: made-up text. Be steadfast with patience.",
                "Sample reference 1:2"), Screens.texts(top(activity)));
        TextView arabic = top(activity).findViewById(R.id.tvArabic);
        TextView english = top(activity).findViewById(R.id.tvEnglish);
        // Index 0 of the English text falls inside the narrator prefix, which is drawn in the
        // accent colour.
        assertEquals(ContextCompat.getColor(activity, R.color.colorAccent), color(english, 0));
        assertEquals(AppUtils.getTextSize(), arabic.getTextSize(), 0.01);

        Screens.click(top(activity), "Settings");
        assertEquals(SettingActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // The settings screen is only checked for being started and is not driven. The preferences
        // are written directly, and the lifecycle round trip below makes the screen read them
        // again. An Arabic size preference of 7 is expected to give a text size of 26.
        AppUtils.saveIntPref(AppConstants.PrefKeys.ARABIC_FONT, 2);
        AppUtils.saveIntPref(AppConstants.PrefKeys.ARABIC_SIZE, 7);
        AppUtils.saveIntPref(AppConstants.PrefKeys.ENGLISH_COLOR, 0xFF123456);
        // The same TextView objects captured before are checked afterwards, so the screen must
        // restyle its existing views on resume; without that, the old font, size and colour would
        // remain.
        controller.pause().stop().restart().resume();
        Screens.settle(500);
        assertEquals(26, arabic.getTextSize(), 0.01);
        assertEquals("fonts/Al_Qalam.ttf", ((ShadowLegacyTypeface) Shadow.extract(arabic.getTypeface())).getFontDescription().getFamilyName());
        // The last character lies in the narration body, so this checks the body colour rather
        // than the narrator prefix checked at index 0.
        assertEquals(0xFF123456, color(english, english.getText().length() - 1));

        Screens.click(top(activity), "Back");
        // Back from the single hadith returns to the favourites list, not to the dashboard.
        assertTrue(Screens.visible(activity) instanceof FavouriteHadithFragment);
    }

    @Test
    public void searchStoresTheQueryOpensResultsAndBackShowsIt() {
        DashboardActivity activity = Screens.dashboard();
        Screens.click(top(activity), "Search");
        // The search screen opens on the recent-searches list, which is empty on a fresh start.
        assertNotNull(Screens.find(top(activity), "No recent searches"));

        search(activity, "lantern");
        assertTrue(Screens.visible(activity) instanceof HadithSearchFragment);
        SearchObject stored = viewModel(activity, HadithRecentViewModel.class).getSearch("lantern");
        // Only the date part is compared, so the time of day does not matter; the stored value is
        // passed as the failure message.
        assertTrue(stored.getSearchDate(), stored.getSearchDate().startsWith(today()));

        back(activity);
        assertTrue(Screens.visible(activity) instanceof RecentSearchFragment);
        // Back from the results lands on recent searches, which now lists the query.
        assertEquals(Collections.singletonList("lantern"), Screens.rows(list(activity)));
    }

    @Test
    public void blankRepeatedQueriesAndTheClearButton() {
        DashboardActivity activity = Screens.dashboard();
        Screens.click(top(activity), "Search");
        HadithRecentViewModel recent = viewModel(activity, HadithRecentViewModel.class);

        // A query of only spaces counts as blank: it shows a toast and stores nothing.
        search(activity, "   ");
        assertEquals("Please type a word", ShadowToast.getTextOfLatestToast());
        assertEquals(0, recent.getCount());

        // An entry with an old date is stored first. Searching the same text again must update it
        // rather than add a second one, so the count stays 1 and the date becomes today.
        SearchObject old = new SearchObject();
        old.setSearchText("lantern");
        old.setSearchDate("2020-01-01 00:00:00");
        recent.insertSearch(old);
        // Under an Arabic locale too the date keeps Latin digits, so it sorts with the others.
        Locale locale = Locale.getDefault();
        Locale.setDefault(new Locale("ar"));
        try {
            search(activity, "lantern");
        } finally {
            // Restored in finally so that later tests never run under the Arabic locale, even if
            // the search throws.
            Locale.setDefault(locale);
        }
        assertEquals(1, recent.getCount());
        String date = recent.getSearch("lantern").getSearchDate();
        assertTrue(date, date.startsWith(today()));

        back(activity);
        // After going back, the search field belongs to the recent-searches screen. The Clear
        // button shows only while the field has text, and it hides once the field is emptied.
        EditText field = top(activity).findViewById(R.id.searchEditText);
        field.setText("patience");
        Screens.click(top(activity), "Clear");
        assertEquals("", field.getText().toString());
        assertNull(Screens.find(top(activity), "Clear"));
    }

    @Test
    public void recentListNewestFirstTapDeleteAndClearAll() {
        DashboardActivity activity = Screens.dashboard();
        Screens.click(top(activity), "Search");
        HadithRecentViewModel recent = viewModel(activity, HadithRecentViewModel.class);
        // Inserted oldest first; reopening the screen reloads the list newest first, giving
        // patience, charity, mercy.
        store(recent, "mercy", "2020-01-01 00:00:00");
        store(recent, "charity", "2021-01-01 00:00:00");
        store(recent, "patience", "2022-01-01 00:00:00");
        back(activity);
        Screens.click(top(activity), "Search");
        assertEquals(Arrays.asList("patience", "charity", "mercy"), Screens.rows(list(activity)));

        // Tapping mercy (row 2) runs that search again, which refreshes its date, so it moves to
        // the top: mercy, patience, charity.
        tapRow(activity, 2);
        assertNotNull(Screens.find(top(activity), "Search results : mercy"));
        back(activity);
        assertEquals(Arrays.asList("mercy", "patience", "charity"), Screens.rows(list(activity)));

        // The ivOpen icon on row 1 (patience) removes that entry from both the list and the store.
        list(activity).getChildAt(1).findViewById(R.id.ivOpen).performClick();
        Screens.settle(1000);
        assertEquals(Arrays.asList("mercy", "charity"), Screens.rows(list(activity)));
        assertNull(recent.getSearch("patience"));

        // Clear all asks for confirmation first, so the count is still 2 until the positive button
        // is pressed.
        Screens.click(top(activity), "Clear all");
        assertEquals(2, recent.getCount());
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, recent.getCount());
        assertNotNull(Screens.find(top(activity), "No recent searches"));
    }

    @Test
    public void searchResultsFromTheChapterScreenOpenTheHadith() {
        DashboardActivity activity = Screens.dashboard();
        // Opening chapter one first is what loads its hadiths for the search to match. For
        // "patience" only hadith 1002 matches, since its text contains that word.
        openChapterOne(activity, FavouriteHadithViewModel.class);
        Screens.click(top(activity), "Search");
        search(activity, "patience");
        assertNotNull(Screens.find(top(activity), "Search results : patience"));
        assertEquals(Collections.singletonList(ROW_1002), Screens.rows(list(activity)));

        tapRow(activity, 0);
        assertTrue(Screens.visible(activity) instanceof HadithDetailFragment);
        assertNotNull(Screens.find(top(activity), "Hadith # 1002"));
    }

    @Test
    public void searchMatchesTheNarratorAndShowsNoHadithWithoutMatch() {
        DashboardActivity activity = Screens.dashboard();
        openChapterOne(activity, FavouriteHadithViewModel.class);
        Screens.click(top(activity), "Search");
        // "narrator 4" does not occur in ROW_1004's text, so this match shows that the search also
        // looks at the narrator.
        search(activity, "narrator 4");
        assertEquals(Collections.singletonList(ROW_1004), Screens.rows(list(activity)));
        back(activity);

        search(activity, "zzz");
        assertNotNull(Screens.find(top(activity), "No hadith found"));
        // With no match the list is hidden, not merely left empty.
        assertEquals(View.GONE, list(activity).getVisibility());
    }

    /** Opens the first chapter from the dashboard (its hadiths reach Room) and returns a view model. */
    private static <T extends ViewModel> T openChapterOne(DashboardActivity activity, Class<T> type) {
        // Taps the first dashboard row and waits. The view model then comes from whichever
        // fragment is on top, which is the chapter screen.
        tapRow(activity, 0);
        Screens.settle(1000);
        return viewModel(activity, type);
    }

    private static <T extends ViewModel> T viewModel(DashboardActivity activity, Class<T> type) {
        // The provider is scoped to the visible fragment, so the same instance comes back while
        // that fragment stays on top; another screen yields a different instance.
        return new ViewModelProvider(Screens.visible(activity)).get(type);
    }

    private static void store(HadithRecentViewModel recent, String text, String date) {
        SearchObject search = new SearchObject();
        search.setSearchText(text);
        search.setSearchDate(date);
        recent.insertSearch(search);
    }

    /**
     * Fills the field on the visible screen and fires the search editor action, as the keyboard's
     * search key would, then waits for the results.
     */
    private static void search(DashboardActivity activity, String query) {
        EditText field = top(activity).findViewById(R.id.searchEditText);
        field.setText(query);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.settle(1500);
    }

    private static void answer(int button) {
        // Waits so the dialog is showing before it is looked up, then waits again after the click
        // so the list and toast can update.
        Screens.settle(300);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        Screens.settle(1000);
    }

    private static int color(TextView view, int index) {
        // Takes the first ForegroundColorSpan covering the single character at index; it throws if
        // no span covers it.
        return ((Spanned) view.getText()).getSpans(index, index + 1, ForegroundColorSpan.class)[0].getForegroundColor();
    }

    private static String today() {
        // Locale.US keeps Latin digits, so the prefix matches the stored date whatever the default
        // locale is.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    private static View top(DashboardActivity activity) {
        // requireView throws if the visible fragment has no view yet.
        return Screens.visible(activity).requireView();
    }

    private static void tapRow(DashboardActivity activity, int position) {
        // getChildAt counts laid-out children, so position must be a row currently on screen.
        list(activity).getChildAt(position).performClick();
        Screens.settle(1500);
    }

    private static void back(DashboardActivity activity) {
        // Calls onBackPressed directly, then waits for the fragment transaction to settle.
        activity.onBackPressed();
        Screens.settle(1500);
    }

    private static RecyclerView list(DashboardActivity activity) {
        return findList(top(activity));
    }

    /**
     * Depth-first, pre-order search: it returns the first RecyclerView found (the outer one if
     * lists are nested), or null if there is none. The loop condition ends at once for views that
     * are not ViewGroups.
     */
    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = findList(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}

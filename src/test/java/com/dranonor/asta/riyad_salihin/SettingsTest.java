/*
 * Exercises the settings screen end to end under Robolectric. Each test seeds preferences through
 * AppUtils and reaches SettingActivity either directly or as a user would: from the dashboard
 * menu, the hadith pager or the single-hadith screen. It then picks items from the dialogs the
 * rows open and checks the stored ints, the labels and samples, and how the dashboard screens look
 * once back. The dashboard controller is kept in a field so that opened() can pause and stop it
 * while settings runs and back() can restart it afterwards. Changes that restart the app are
 * checked through the splash intent the screen starts. Every interaction is followed by
 * Screens.settle, so posted work has run before the assertions.
 */
package com.dranonor.asta.riyad_salihin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;

import app.databinding.HadithItemBinding;
import app.databinding.SingleHadithBinding;
import app.hadith.ui.HadithPagerFragment;
import app.hadith.ui.HadithTextFragment;
import app.util2.AppUtils;
import constants.AppConstants.DefaultPreferences;
import constants.AppConstants.PrefKeys;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * The nine integer preferences the settings screen owns. Their order must match the seeded and
     * the default arrays in the reset test, which are indexed alongside this one.
     */
    private static final String[] KEYS = {PrefKeys.THEME, PrefKeys.SHOW_OPTION, PrefKeys.KEEP_SCREEN_ON,
            PrefKeys.ARABIC_FONT, PrefKeys.ARABIC_SIZE, PrefKeys.ARABIC_COLOR, PrefKeys.ENGLISH_FONT,
            PrefKeys.ENGLISH_SIZE, PrefKeys.ENGLISH_COLOR};

    /**
     * Set by fromMenu, fromPager and singleHadith and null before any of them runs. singleHadith
     * checks for null to decide whether it must first open the pager itself.
     */
    private ActivityController<DashboardActivity> dashboard;

    @Test
    public void opensOnTheStoredValuesOrTheDefaults() {
        // Only these two values are seeded, so every other row must show its default. The expected
        // labels below therefore also check the defaults.
        AppUtils.saveIntPref(PrefKeys.ARABIC_FONT, 2);
        AppUtils.saveIntPref(PrefKeys.ENGLISH_COLOR, 0xFF1565C0);
        SettingActivity s = fromMenu().get();
        assertEquals("Default", label(s, R.id.tvTheme));
        assertEquals("Arabic and English", label(s, R.id.tvShowOption));
        assertEquals("On", label(s, R.id.tvKeepScreenOn));
        assertEquals("Al Qalam", label(s, R.id.tvArabicFont));
        assertEquals("22", label(s, R.id.tvArabicSize));
        // Colour rows show a swatch rather than text, so the background ColorDrawable's colour is
        // compared.
        assertEquals(0xFF000000, swatch(s, R.id.tvArabicColor));
        assertEquals("Google Sans", label(s, R.id.tvEnglishFont));
        assertEquals("18", label(s, R.id.tvEnglishSize));
        assertEquals(0xFF1565C0, swatch(s, R.id.tvEnglishColor));
        TextView arabic = s.findViewById(R.id.tvArabicSample);
        assertEquals("fonts/Al_Qalam.ttf", family(arabic.getTypeface()));
        assertEquals(22f, arabic.getTextSize(), 0);
        assertEquals(0xFF1565C0, ((TextView) s.findViewById(R.id.tvEnglishSample)).getCurrentTextColor());
    }

    @Test
    public void anotherThemeConfirmedRestartsAtTheSplashInThatTheme() {
        SettingActivity s = settings().get();
        // Picks item 3 of the theme list. Nothing is stored until the confirmation dialog's
        // positive button is tapped.
        pick(s, R.id.llTheme, 3);
        button(DialogInterface.BUTTON_POSITIVE);
        assertEquals(3, AppUtils.getIntPref(PrefKeys.THEME, -1));
        assertTrue(s.isFinishing());
        Intent restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        // Exactly these two flags are expected, so the restart replaces the old task instead of
        // stacking on it.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK, restart.getFlags());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, restart).setup().get();
        // Both the splash and a freshly built settings screen must apply the stored theme, which
        // is read back as the style resource each one used.
        assertEquals(R.style.Purple, (int) shadowOf(splash).callGetThemeResId());
        assertEquals(R.style.Purple, (int) shadowOf(settings().get()).callGetThemeResId());
    }

    @Test
    public void theCurrentThemeToastsAndACancelledOneStoresNothing() {
        SettingActivity s = settings().get();
        // The theme list offers 18 entries. pick returns the position checked before the tap, so 0
        // here means item 0 is marked when no theme is stored.
        assertEquals(18, open(s, R.id.llTheme).getCount());
        assertEquals(0, pick(s, R.id.llTheme, 0));
        assertEquals("This theme is already selected", ShadowToast.getTextOfLatestToast());
        pick(s, R.id.llTheme, 5);
        button(DialogInterface.BUTTON_NEGATIVE);
        // The -1 fallback comes back only if no value was written at all.
        assertEquals(-1, AppUtils.getIntPref(PrefKeys.THEME, -1));
        assertFalse(s.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void showOptionHidesTheOtherTextOnThePagerPagesAndBackReturnsThere() {
        ActivityController<SettingActivity> s = fromPager();
        // Show option item 0 is checked before the change; item 2 stores 2 and reads "English
        // only".
        assertEquals(0, pick(s.get(), R.id.llShowOption, 2));
        assertEquals(2, AppUtils.getIntPref(PrefKeys.SHOW_OPTION, -1));
        assertEquals("English only", label(s.get(), R.id.tvShowOption));
        // back() restarts the dashboard, which must still show the pager it left rather than the
        // chapter list.
        back(s);
        assertTrue(Screens.visible(dashboard.get()) instanceof HadithPagerFragment);
        HadithItemBinding page = page();
        // With English only, the resumed page hides the Arabic text view and keeps the English one
        // shown.
        assertEquals(View.GONE, page.tvArabic.getVisibility());
        assertEquals(View.VISIBLE, page.tvEnglish.getVisibility());
    }

    @Test
    public void keepScreenOnFollowsTheStoredChoiceOnReturn() {
        ActivityController<SettingActivity> s = fromMenu();
        // The dashboard's root view carries the keep-screen-on flag, and with nothing stored the
        // default turns it on.
        View root = dashboard.get().findViewById(R.id.rootLayout);
        assertTrue(root.getKeepScreenOn());
        pick(s.get(), R.id.llKeepScreenOn, 1);
        assertEquals("Off", label(s.get(), R.id.tvKeepScreenOn));
        back(s);
        // The same view object is checked after the restart, so the dashboard must apply the
        // stored choice when the user returns, not only when it is created.
        assertFalse(root.getKeepScreenOn());
    }

    @Test
    public void fontsAndSizesApplyToThePagerAndTheSingleHadith() {
        ActivityController<SettingActivity> s = fromPager();
        // The items are Arabic font 0, Arabic size 9, English font 5 and English size 0. The
        // assertions below map them to asset files and pixel sizes: Arabic size item 9 gives 30
        // and English size item 0 gives 12.
        pick(s.get(), R.id.llArabicFont, 0);
        pick(s.get(), R.id.llArabicSize, 9);
        pick(s.get(), R.id.llEnglishFont, 5);
        pick(s.get(), R.id.llEnglishSize, 0);
        assertEquals("PDMS Saleem Quran", label(s.get(), R.id.tvArabicFont));
        assertEquals(30f, ((TextView) s.get().findViewById(R.id.tvArabicSample)).getTextSize(), 0);
        assertEquals("fonts/tahoma.ttf", family(((TextView) s.get().findViewById(R.id.tvEnglishSample)).getTypeface()));
        back(s);
        HadithItemBinding page = page();
        assertEquals("fonts/_PDMS_Saleem_QuranFont.ttf", family(page.tvArabic.getTypeface()));
        assertEquals(30f, page.tvArabic.getTextSize(), 0);
        assertEquals("fonts/tahoma.ttf", family(page.tvEnglish.getTypeface()));
        assertEquals(12f, page.tvEnglish.getTextSize(), 0);
        // The single-hadith screen is opened after the change, so it must read the same font and
        // size from preferences.
        SingleHadithBinding single = singleHadith();
        assertEquals("fonts/_PDMS_Saleem_QuranFont.ttf", family(single.tvArabic.getTypeface()));
        assertEquals(12f, single.tvEnglish.getTextSize(), 0);
    }

    @Test
    public void coloursOpenOnTheCurrentOneAndRepaintTheSingleHadith() {
        // Builds the dashboard, opens the pager, favourites the hadith and shows it on the
        // single-hadith screen, whose settings button is tapped next.
        singleHadith();
        Screens.visible(dashboard.get()).requireView().findViewById(R.id.btnSettings).performClick();
        ActivityController<SettingActivity> s = opened();
        // The return values show that the current colour is pre-checked: item 0 for Arabic and
        // item 1 for English when nothing is stored. Each colour pick is stored only after the
        // positive button.
        assertEquals(0, pick(s.get(), R.id.llArabicColor, 4));
        button(DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, pick(s.get(), R.id.llEnglishColor, 3));
        button(DialogInterface.BUTTON_POSITIVE);
        // Arabic item 4 stores 0xFF2E7D32, and English item 3 yields 0xFFC62828. The swatch and
        // the sample must show the new values while still on the settings screen.
        assertEquals(0xFF2E7D32, AppUtils.getIntPref(PrefKeys.ARABIC_COLOR, 0));
        assertEquals(0xFF2E7D32, swatch(s.get(), R.id.tvArabicColor));
        assertEquals(0xFFC62828, ((TextView) s.get().findViewById(R.id.tvEnglishSample)).getCurrentTextColor());
        back(s);
        // Bound again from the view shown after back. The colour is carried by spans, so
        // bodyColour reads a span instead of the view's text colour.
        SingleHadithBinding single = SingleHadithBinding.bind(Screens.visible(dashboard.get()).requireView());
        assertEquals(0xFF2E7D32, bodyColour(single.tvArabic));
        assertEquals(0xFFC62828, bodyColour(single.tvEnglish));
    }

    @Test
    public void resetAsksThenStoresEveryDefaultAndRestarts() {
        // Values that differ from the defaults, aligned with KEYS. Index 4 (Arabic size) is 2,
        // which the cancelled reset must leave in place.
        int[] others = {4, 1, 1, 0, 2, 0xFF123456, 0, 2, 0xFF123456};
        for (int i = 0; i < KEYS.length; i++) {
            AppUtils.saveIntPref(KEYS[i], others[i]);
        }
        SettingActivity s = settings().get();
        // The first reset is cancelled, so ARABIC_SIZE must still read the seeded 2 and the screen
        // stays open.
        s.findViewById(R.id.tvResetTheme).performClick();
        button(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(2, AppUtils.getIntPref(PrefKeys.ARABIC_SIZE, -1));
        assertFalse(s.isFinishing());
        s.findViewById(R.id.tvResetTheme).performClick();
        button(DialogInterface.BUTTON_POSITIVE);
        int[] defaults = {DefaultPreferences.getTheme(), DefaultPreferences.getShowOption(),
                DefaultPreferences.getKeepScreenOn(), DefaultPreferences.getArabicFont(),
                DefaultPreferences.getArabicSize(), DefaultPreferences.getArabicColor(),
                DefaultPreferences.getEnglishFont(), DefaultPreferences.getEnglishSize(),
                DefaultPreferences.getEnglishColor()};
        for (int i = 0; i < KEYS.length; i++) {
            // The key is the assertion message, so a failure names the preference that did not
            // reset.
            assertEquals(KEYS[i], defaults[i], AppUtils.getIntPref(KEYS[i], -1));
        }
        assertTrue(s.isFinishing());
        Intent restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK, restart.getFlags());
    }

    @Test
    public void theLastItemOfEveryListStaysInsideItsArray() {
        // For each list row, picking its last item checks that the label lookup stays inside the
        // array of names.
        int[] rows = {R.id.llShowOption, R.id.llKeepScreenOn, R.id.llArabicFont, R.id.llArabicSize,
                R.id.llEnglishFont, R.id.llEnglishSize};
        SettingActivity s = settings().get();
        for (int row : rows) {
            ListView list = open(s, row);
            // Position count-1 is the last item. performItemClick with a null view still fires the
            // list's click listener.
            list.performItemClick(null, list.getCount() - 1, 0);
            Screens.settle(300);
        }
        // A fresh settings screen is built so the labels come from the stored values, not from the
        // state of the screen that was tapped.
        s = settings().get();
        assertEquals("English only | Off | Noore Hira | 30 | Tahoma | 30", String.join(" | ",
                label(s, R.id.tvShowOption), label(s, R.id.tvKeepScreenOn), label(s, R.id.tvArabicFont),
                label(s, R.id.tvArabicSize), label(s, R.id.tvEnglishFont), label(s, R.id.tvEnglishSize)));
        // The last size item of each list resolves to 30 through AppUtils as well as on the label.
        assertEquals(30, AppUtils.getTextSize());
        assertEquals(30, AppUtils.getTextSizeSecondary());
    }

    @Test
    public void everyFontNameLoadsItsOwnTypeface() throws Exception {
        String[] arabic = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.arabicFontArray);
        String[] english = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.englishFontArray);
        Set<String> files = new HashSet<>();
        // Stores each index of each font array in turn and reads back the typeface AppUtils builds
        // for it.
        for (int i = 0; i < arabic.length; i++) {
            AppUtils.saveIntPref(PrefKeys.ARABIC_FONT, i);
            files.add(family(AppUtils.getTypeface()));
        }
        for (int i = 0; i < english.length; i++) {
            AppUtils.saveIntPref(PrefKeys.ENGLISH_FONT, i);
            files.add(family(AppUtils.getTypefaceSecondary()));
        }
        // The set's size equals the combined count only if no two indices, even across the two
        // languages, share a font file.
        assertEquals(arabic.length + english.length, files.size());
        for (String file : files) {
            // Opening each path from assets throws if the file a typeface names is not bundled,
            // which fails the test.
            RuntimeEnvironment.getApplication().getAssets().open(file).close();
        }
    }

    // ---------------------------------------------------------------- helpers

    private ActivityController<SettingActivity> settings() {
        // Builds settings directly with no dashboard behind it, so the dashboard field stays null.
        return Robolectric.buildActivity(SettingActivity.class).setup();
    }

    /** Starts the dashboard and opens settings from its menu's "Settings" row. */
    private ActivityController<SettingActivity> fromMenu() {
        dashboard = Robolectric.buildActivity(DashboardActivity.class).setup();
        // Lets the dashboard's delayed chapter load run, so that its fragment and menu button
        // exist.
        Screens.settle(1000);
        Screens.visible(dashboard.get()).requireView().findViewById(R.id.menuButton).performClick();
        Screens.settle(300);
        // The menu opens a dialog holding a list. Its first row must read Settings, and clicking
        // position 0 starts the settings intent.
        ListView sheet = find((ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertEquals("Settings", ((TextView) sheet.getChildAt(0)).getText().toString());
        sheet.performItemClick(null, 0, 0);
        return opened();
    }

    /** Opens chapter 1, taps its second hadith, then the pager's settings button. */
    private ActivityController<SettingActivity> fromPager() {
        dashboard = Robolectric.buildActivity(DashboardActivity.class).setup();
        // Row 0 of the chapter list opens chapter 1; row 1 of its hadith list then opens the pager
        // on the second hadith.
        row(0);
        row(1);
        Screens.visible(dashboard.get()).requireView().findViewById(R.id.btnSettings).performClick();
        return opened();
    }

    /** Stops the dashboard and starts the settings screen it asked for. */
    private ActivityController<SettingActivity> opened() {
        // Robolectric records started activities instead of launching them, so the intent is taken
        // from the application's queue and the activity is built from it by hand.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), intent.getComponent().getClassName());
        // Pausing and stopping the dashboard follows a real launch, so back() can later restart
        // it.
        dashboard.pause().stop();
        return Robolectric.buildActivity(SettingActivity.class, intent).setup();
    }

    /** Taps settings' back button, then returns to the dashboard. */
    private void back(ActivityController<SettingActivity> s) {
        s.get().findViewById(R.id.backButton).performClick();
        // The back button must finish the activity itself. The test then drives the remaining
        // lifecycle by hand.
        assertTrue(s.get().isFinishing());
        s.pause().stop().destroy();
        // restart() runs onRestart and onStart before resume, as when the user returns from
        // another activity.
        dashboard.restart().resume();
        Screens.settle(1500);
    }

    /** Adds the pager's hadith to favourites, goes back to the dashboard and opens it from there. */
    private SingleHadithBinding singleHadith() {
        // Skips opening the pager when the test already has a dashboard, for example one from
        // fromPager.
        if (dashboard == null) {
            dashboard = Robolectric.buildActivity(DashboardActivity.class).setup();
            row(0);
            row(1);
        }
        // Favourites the hadith so it appears in the favourites list. The two backs then leave the
        // pager and the chapter list.
        Screens.visible(dashboard.get()).requireView().findViewById(R.id.ivFavourite).performClick();
        dashboard.get().onBackPressed();
        Screens.settle(1500);
        dashboard.get().onBackPressed();
        Screens.settle(1500);
        Screens.visible(dashboard.get()).requireView().findViewById(R.id.favouriteButton).performClick();
        // Row 0 of favourites is the hadith just added, given that nothing else was favourited in
        // the test.
        row(0);
        return SingleHadithBinding.bind(Screens.visible(dashboard.get()).requireView());
    }

    /** Taps a row of the visible list once it is loaded. */
    private void row(int index) {
        RecyclerView list = null;
        // Polls up to 20 times, 500 ms of looper time each, until a list exists with a child at
        // the index. If it never loads, the tap below fails on a null list or row.
        for (int t = 0; t < 20 && (list == null || list.getChildCount() <= index); t++) {
            Screens.settle(500);
            list = find((ViewGroup) Screens.visible(dashboard.get()).requireView());
        }
        list.getChildAt(index).performClick();
        Screens.settle(1500);
    }

    private HadithItemBinding page() {
        for (Fragment f : Screens.visible(dashboard.get()).getChildFragmentManager().getFragments()) {
            // The pager keeps neighbouring pages alive, so only the resumed one is taken as the
            // page on screen.
            if (f instanceof HadithTextFragment && f.isResumed()) {
                return HadithItemBinding.bind(f.requireView());
            }
        }
        throw new AssertionError("no page shown");
    }

    /** Taps a settings row and picks an item of the list it opens; returns the item checked before. */
    private static int pick(SettingActivity s, int row, int index) {
        ListView list = open(s, row);
        // Read before the tap; ListView returns INVALID_POSITION (-1) when nothing is checked.
        int checked = list.getCheckedItemPosition();
        // The index is passed as both the position and the id.
        list.performItemClick(null, index, index);
        Screens.settle(300);
        return checked;
    }

    private static ListView open(SettingActivity s, int row) {
        s.findViewById(row).performClick();
        Screens.settle(300);
        // The latest dialog is the one the row just opened. Casting it to AlertDialog assumes each
        // settings row opens one.
        return ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
    }

    private static void button(int which) {
        // Settles first so the dialog is fully shown, with its buttons attached, before the tap.
        Screens.settle(300);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        Screens.settle(300);
    }

    private static String label(SettingActivity s, int id) {
        return ((TextView) s.findViewById(id)).getText().toString();
    }

    private static int swatch(SettingActivity s, int id) {
        return ((ColorDrawable) s.findViewById(id).getBackground()).getColor();
    }

    private static String family(Typeface typeface) {
        // The shadow keeps the family name the typeface was created with, which the assertions
        // compare against asset paths such as fonts/tahoma.ttf.
        return shadowOf(typeface).getFontDescription().getFamilyName();
    }

    /** The colour of the text after the narrator. */
    private static int bodyColour(TextView view) {
        Spanned text = (Spanned) view.getText();
        // Collects the spans that cover the last character and takes the last one returned as the
        // body colour. The result depends on the order in which the spans were attached.
        ForegroundColorSpan[] spans = text.getSpans(text.length() - 1, text.length(), ForegroundColorSpan.class);
        return spans[spans.length - 1].getForegroundColor();
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RecyclerView || child instanceof ListView) {
                return (T) child;
            }
            if (child instanceof ViewGroup) {
                T found = find((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

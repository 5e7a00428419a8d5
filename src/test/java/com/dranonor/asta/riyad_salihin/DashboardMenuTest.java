/*
 * Robolectric tests of the dashboard. They cover the actions in its menu and the intents each
 * starts, the paid and unpaid paths of removing ads with no billing connection, the launch counter
 * that offers removing the ads, the rating prompt, and when the banner shows. Preferences saved
 * through AppUtils last across the several launches of one test. The Screens helpers open screens,
 * find views by text and let the looper settle.
 */
package com.dranonor.asta.riyad_salihin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import app.databinding.FragmentDashboardBinding;
import app.hadith.ui.ChapterHadithListFragment;
import app.prefs.AdPrefs;
import app.util2.AppUtils;
import constants.AppConstants;

@RunWith(RobolectricTestRunner.class)
public class DashboardMenuTest {

    private static final String PKG = "com.dranonor.asta.riyad_salihin";
    /**
     * An https store page. The share text ends with it, and a rating of 3 or more opens it.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=" + PKG;

    @Test
    public void menuListsTheActionsAndEachStartsItsScreen() {
        DashboardActivity activity = Screens.dashboard();
        Screens.click(Screens.root(activity), "Menu");
        // The menu dialog lists its title first, then the actions in this order.
        assertEquals(Arrays.asList("Riyad as-Salihin", "Settings", "More apps", "Share app", "Report a problem",
                "Rate app", "Donate", "Restore purchase"), Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));

        assertEquals(SettingActivity.class.getName(), menu(activity, "Settings").getComponent().getClassName());
        assertEquals("https://play.google.com/store/apps/developer?id=The+Right+Way", menu(activity, "More apps").getDataString());
        // Share and mail start an outer intent that carries the real one under EXTRA_INTENT.
        Intent share = menu(activity, "Share app").getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("\n" + STORE));
        Intent mail = menu(activity, "Report a problem").getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("feedback@example.com", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("Riyad as-Salihin", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // Rate app first aims at the market: scheme.
        assertEquals("market://details?id=" + PKG, menu(activity, "Rate app").getDataString());

        // With no store app, only the browser takes the web page.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + PKG));
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, new ResolveInfo());
        assertEquals(web.getData(), menu(activity, "Rate app").getData());
    }

    @Test
    public void removeAdsAsksWhileUnpaidAndOnlySaysPurchasedOnceBought() {
        DashboardActivity activity = Screens.dashboard();
        // While unpaid, Donate starts no activity and shows the remove-ads dialog instead.
        assertNull(menu(activity, "Donate"));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(Screens.texts(dialog.getWindow().getDecorView()).contains("Remove ads"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.settle(500);
        // Confirming with no purchasable item in reach ends in this toast. The 500 ms settle lets
        // it appear.
        assertEquals("No item available", ShadowToast.getTextOfLatestToast());

        // Marking the ads paid turns both Donate and Restore purchase into a plain "Item
        // purchased" toast.
        AppUtils.saveBooleanPref(AppConstants.PrefKeys.REMOVE_ADS_PURCHASED, true);
        for (String action : new String[]{"Donate", "Restore purchase"}) {
            ShadowToast.reset();
            menu(activity, action);
            // The action is passed as the assertion message, so a failure names which menu item
            // broke.
            assertEquals(action, "Item purchased", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void restoreFromMenuOrSettingsEndsInTheConnectionError() {
        DashboardActivity activity = Screens.dashboard();
        menu(activity, "Restore purchase");
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        // Restoring shows a ProgressDialog, and it has been closed by the time the connection
        // error toast appears.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Error in making connection", ShadowToast.getTextOfLatestToast());

        ShadowToast.reset();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The restore row on the settings screen reaches the same error.
        settings.findViewById(R.id.llRestore).performClick();
        Screens.settle(500);
        assertEquals("Error in making connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void everyEleventhUnpaidLaunchOffersRemovingAds() {
        AppUtils.saveIntPref(AppConstants.PrefKeys.LAUNCH_COUNT, 9);
        // Starting from 9, the first launch shows no dialog. The second shows it and resets the
        // count to 0.
        assertNull(launch().getSupportFragmentManager().findFragmentByTag("REMOVE_ADS_DIALOG"));
        assertNotNull(launch().getSupportFragmentManager().findFragmentByTag("REMOVE_ADS_DIALOG"));
        assertEquals(0, AppUtils.getIntPref(AppConstants.PrefKeys.LAUNCH_COUNT, -1));

        AppUtils.saveBooleanPref(AppConstants.PrefKeys.REMOVE_ADS_PURCHASED, true);
        launch();
        // Once the ads are paid for, a launch doesn't count up, so the count stays at 0.
        assertEquals(0, AppUtils.getIntPref(AppConstants.PrefKeys.LAUNCH_COUNT, -1));
    }

    @Test
    public void ratingOfThreeOrMoreAtTheSeventhSessionOpensTheStore() {
        ((RatingBar) ratingPrompt().getChildAt(1)).setRating(3);
        assertEquals(STORE, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
    }

    @Test
    public void lowRatingAsksForFeedbackAndMailsIt() {
        // The prompt's children are taken by position: 1 the RatingBar, 2 the text box, 3 the send
        // button. Reordering the layout breaks these tests.
        ViewGroup prompt = ratingPrompt();
        ((RatingBar) prompt.getChildAt(1)).setRating(2);
        ((EditText) prompt.getChildAt(2)).setText("Font too small");
        prompt.getChildAt(3).performClick();
        Intent mail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("feedback@example.com", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        // The typed feedback becomes the mail body.
        assertEquals("Font too small", mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void bannerWhileUnpaidOnlineAndTheChapterOpensAtOnceWithNoInterstitial() {
        DashboardActivity activity = Screens.dashboard();
        ViewGroup ads = activity.findViewById(R.id.layoutAddView);
        assertEquals(View.VISIBLE, ads.getVisibility());
        assertTrue(ads.getChildAt(0) instanceof AdView);

        // With the interstitial turned off, tapping the first chapter row opens its hadith list
        // straight away.
        AdPrefs.setShouldShowInterstitial(false);
        FragmentDashboardBinding.bind(Screens.visible(activity).requireView()).recyclerView.getChildAt(0).performClick();
        Screens.settle(1500);
        assertTrue(Screens.visible(activity) instanceof ChapterHadithListFragment);
    }

    @Test
    public void noBannerOfflineOrWhenPaid() {
        AppUtils.saveBooleanPref(AppConstants.PrefKeys.REMOVE_ADS_PURCHASED, true);
        // Paid: the banner container is GONE.
        assertEquals(View.GONE, launch().findViewById(R.id.layoutAddView).getVisibility());

        AppUtils.saveBooleanPref(AppConstants.PrefKeys.REMOVE_ADS_PURCHASED, false);
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network reads as offline, so the unpaid banner is hidden as well.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertEquals(View.GONE, launch().findViewById(R.id.layoutAddView).getVisibility());
    }

    /** Taps an action of the dashboard's menu and returns the activity it started, if any. */
    private static Intent menu(DashboardActivity activity, String item) {
        // Opens the menu afresh, finds the row by its text and clicks it through its ListView so
        // the item listener runs. Returns null when nothing was started.
        Screens.click(Screens.root(activity), "Menu");
        View row = Screens.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), item);
        ListView list = (ListView) row.getParent();
        list.performItemClick(row, list.getPositionForView(row), 0);
        Screens.settle(500);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static DashboardActivity launch() {
        // Each call builds a new activity, while the saved launch count and flags carry over
        // between calls.
        DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        Screens.settle(200);
        return activity;
    }

    /** Launches the dashboard seven times; the rating prompt shows on the seventh only. */
    private static ViewGroup ratingPrompt() {
        // Six launches show no dialog at all, and the seventh shows the prompt. The prompt's
        // layout is the parent of its message text.
        for (int i = 1; i < 7; i++) {
            launch();
            assertNull(ShadowDialog.getLatestDialog());
        }
        launch();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(Screens.texts(prompt.getWindow().getDecorView()).contains("If you like this app, please rate it."));
        return (ViewGroup) Screens.find(prompt.getWindow().getDecorView(), "If you like this app, please rate it.").getParent();
    }
}

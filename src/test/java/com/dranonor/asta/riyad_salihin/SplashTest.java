/*
 * Robolectric tests of SplashActivity's first run: each test seeds the legacy nasai tables with
 * legacy(), builds the splash, moves time on with Screens.settle, then checks the first-launch
 * preference, the progress dialog, the next started activity and the legacy row counts. legacy()
 * must run before the splash is built. It sets the package's install and update times (equal for a
 * fresh install, a later update for the import cases) and restarts LocalDatabaseManager through
 * AppController. assertDashboardOpened takes the next started intent off the queue, so each call
 * uses up one dashboard launch.
 */
package com.dranonor.asta.riyad_salihin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import app.databinding.FragmentDashboardBinding;
import app.databinding.HadithListBinding;
import app.db.LocalDatabaseHelper;
import app.db.LocalDatabaseManager;
import app.util2.AppUtils;
import constants.AppConstants;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    /**
     * The shadow of this application records started activities in order, and
     * getNextStartedActivity removes the one it returns, so assertNull proves nothing has started
     * yet.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void freshInstallOpensTheDashboardAfterASecondWithoutImporting() throws Exception {
        // Equal install and update times take the fresh-install path, with no progress dialog and
        // the seeded chapter left in nasai_main.
        SQLiteDatabase legacy = legacy(1000, 1000);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // At 1000 ms the flag is already false but nothing has started; the dashboard must be open
        // only after the next 1000 ms, 2000 ms in all.
        Screens.settle(1000);
        assertFalse(AppUtils.getBooleanPref(AppConstants.PrefKeys.IS_FIRST_LAUNCH, true));
        assertNull(shadowOf(app).getNextStartedActivity());
        Screens.settle(1000);
        assertDashboardOpened(splash);

        // A second launch, with the flag now false, still opens the dashboard within 2000 ms,
        // shows no dialog and keeps the one legacy chapter.
        assertDashboardOpened(Robolectric.buildActivity(SplashActivity.class).setup().get(), 2000);
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(1, count(legacy, "nasai_main"));
    }

    @Test
    public void updateImportsTheLegacyDatabaseOnce() throws Exception {
        SQLiteDatabase legacy = legacy(1000, 2000);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // An update time of 2000 against an install time of 1000 takes the import path: by 600 ms
        // the progress dialog must show its message.
        Screens.settle(600);
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(Screens.texts(progress.getWindow().getDecorView()).contains("Updating database, please wait..."));
        // After 3000 ms more the dialog is closed, the flag is false, the dashboard is started and
        // both legacy tables are empty.
        Screens.settle(3000);
        assertFalse(progress.isShowing());
        assertFalse(AppUtils.getBooleanPref(AppConstants.PrefKeys.IS_FIRST_LAUNCH, true));
        assertDashboardOpened(splash);
        assertEquals(0, count(legacy, "nasai_main") + count(legacy, "nasai_hadith"));

        // The dashboard must list exactly one row, built from the chapter values legacy() seeds,
        // so the chapter survived the import.
        DashboardActivity dashboard = Screens.dashboard();
        List<String> rows = Screens.rows(FragmentDashboardBinding.bind(Screens.visible(dashboard).requireView()).recyclerView);
        assertEquals(Arrays.asList("1 | Legacy chapter | باب قديم | Legacy description"), rows);
        // Clicking that chapter must show both seeded hadiths after 1500 ms, the second row
        // holding the text seeded with i = 2.
        FragmentDashboardBinding.bind(Screens.visible(dashboard).requireView()).recyclerView.getChildAt(0).performClick();
        Screens.settle(1500);
        rows = Screens.rows(HadithListBinding.bind(Screens.visible(dashboard).requireView()).recyclerView);
        assertEquals(rows.toString(), 2, rows.size());
        assertTrue(rows.get(1), rows.get(1).contains("Legacy hadith 2"));

        // A chapter added after the import must still be in the legacy table after another launch,
        // so the import runs only once.
        legacy.execSQL("INSERT INTO nasai_main VALUES (?, ?, ?, ?, ?, ?)",
                new Object[]{2, "2", "باب", "Later chapter", "", "0"});
        assertDashboardOpened(Robolectric.buildActivity(SplashActivity.class).setup().get(), 2000);
        assertEquals(1, count(legacy, "nasai_main"));
    }

    @Test
    public void failedImportStillClearsTheFlagAndOpensTheDashboard() throws Exception {
        // Without nasai_hadith the import fails; the dialog must still close, the flag clear and
        // the dashboard open, while nasai_main keeps its chapter.
        SQLiteDatabase legacy = legacy(1000, 2000);
        legacy.execSQL("DROP TABLE nasai_hadith");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Screens.settle(3000);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(AppUtils.getBooleanPref(AppConstants.PrefKeys.IS_FIRST_LAUNCH, true));
        assertDashboardOpened(splash);
        assertEquals(1, count(legacy, "nasai_main"));
    }

    @Test
    public void backOnTheSplashDoesNothing() {
        // A back press, down then up, must neither finish the splash nor stop it opening the
        // dashboard within 2000 ms.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        splash.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(splash.isFinishing());
        assertDashboardOpened(splash, 2000);
    }

    /**
     * Sets the package's install and update times and makes the legacy nasai.db with one chapter
     * and its two hadiths, opened as AppController opens it at process start.
     */
    private SQLiteDatabase legacy(long installed, long updated) throws Exception {
        // The package info is changed in place, so later reads of firstInstallTime and
        // lastUpdateTime through the package manager see these values.
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.firstInstallTime = installed;
        info.lastUpdateTime = updated;
        // Nulling the private static instance lets AppController.onCreate start up again as at
        // process start, with no manager left from an earlier test.
        Field instance = LocalDatabaseManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        AppController.getInstance().onCreate();
        // The inserts give every column by position, so they must match the column count and order
        // of the tables: six for nasai_main, eight for nasai_hadith.
        SQLiteDatabase db = new LocalDatabaseHelper(app).getWritableDatabase();
        db.execSQL("INSERT INTO nasai_main VALUES (?, ?, ?, ?, ?, ?)",
                new Object[]{1, "1", "باب قديم", "Legacy chapter", "Legacy description", "1"});
        for (int i = 1; i <= 2; i++) {
            db.execSQL("INSERT INTO nasai_hadith VALUES (?, ?, ?, ?, ?, ?, ?, ?)",
                    new Object[]{i, 1, "راوٍ", "نص", "Narrator:", "Legacy hadith " + i, "Ref", "0"});
        }
        return db;
    }

    private static long count(SQLiteDatabase db, String table) {
        return DatabaseUtils.queryNumEntries(db, table);
    }

    private void assertDashboardOpened(SplashActivity splash, long afterMillis) {
        Screens.settle(afterMillis);
        assertDashboardOpened(splash);
    }

    private void assertDashboardOpened(SplashActivity splash) {
        // With no started activity next is null, and the test fails with a NullPointerException
        // rather than an assertion message.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}

/*
 * Drives the app inside Robolectric. Each activity is built from the intent that started it, the
 * main looper is advanced until the next activity start is recorded, and the visible texts of that
 * screen are printed before moving on. The walk stops at the first screen that starts nothing
 * within the wait.
 */
package com.dranonor.asta.riyad_salihin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.base.BindingActivity;
import app.db.LocalDatabaseHelper;

/**
 * The host's part (Robolectric is the host here): starts the app as a launcher does, lets the
 * splash run its course into the dashboard and prints what each screen reached shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        // Boolean.getBoolean reads the system property, true only for -Dlegacy=true. Seeding has
        // to come before launching so the app's first start already sees the legacy rows.
        if (Boolean.getBoolean("legacy")) {
            legacy(app);
        }
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = launch(intent);
        while (activity != null) {
            Intent next = null;
            // Up to 100 rounds of 100 ms looper time, 10 s in all, ending at the first recorded
            // start. Each round sleeps 20 ms of real time, so a screen that never moves on costs
            // about 2 s.
            for (int i = 0; i < 100 && next == null; i++) {
                run(100);
                next = shadowOf(app).getNextStartedActivity();
            }
            // Printed after the wait, so the output shows whatever the screen loaded in the
            // meantime.
            print(activity);
            // No new start ends the loop, and the last screen has already been printed.
            activity = next == null ? null : launch(next);
        }
    }

    /** -Dlegacy=true: the first launch after an update over an install that left a legacy nasai.db. */
    private static void legacy(Application app) {
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        // A lastUpdateTime after firstInstallTime makes the package read as updated rather than
        // freshly installed.
        info.lastUpdateTime = info.firstInstallTime + 1;
        SQLiteDatabase db = new LocalDatabaseHelper(app).getWritableDatabase();
        // Rows are positional, so the value counts of 6 and 8 must match the columns of nasai_main
        // and nasai_hadith.
        db.execSQL("INSERT INTO nasai_main VALUES (?, ?, ?, ?, ?, ?)",
                new Object[]{1, "1", "باب قديم", "Legacy chapter", "Legacy description", "1"});
        db.execSQL("INSERT INTO nasai_hadith VALUES (?, ?, ?, ?, ?, ?, ?, ?)",
                new Object[]{1, 1, "راوٍ", "نص", "Narrator:", "Legacy hadith", "Ref", "0"});
        // Closed so the app opens the database with its own connection.
        db.close();
        System.out.println("legacy nasai.db: 1 chapter, 1 hadith; package updated");
    }

    private static Activity launch(Intent intent) throws ClassNotFoundException {
        // asSubclass throws ClassCastException if the intent names a class that isn't an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("launching " + type.getSimpleName());
        // setup() takes the activity through create, start and resume until it is visible, so its
        // views can be read.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Lets the main looper's clock run, with real time for the app's worker threads. */
    private static void run(long millis) throws InterruptedException {
        // Steps of 50 ms: run(100) takes two steps, 20 ms of real sleep and 100 ms of looper time.
        // The sleep gives worker threads real time to post their results back.
        for (long t = 0; t < millis; t += 50) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    private static void print(Activity activity) {
        System.out.println("== screen: " + activity.getClass().getSimpleName());
        if (activity instanceof BindingActivity) {
            Fragment fragment = ((BindingActivity<?>) activity).findVisibleFragment((BindingActivity<?>) activity);
            System.out.println("   fragment: " + (fragment == null ? "none" : fragment.getClass().getSimpleName()));
        }
        print(activity.getWindow().getDecorView(), "   ");
    }

    private static void print(View view, String indent) {
        // A hidden view is skipped together with everything inside it.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Tested before the ViewGroup branch because a RecyclerView is a ViewGroup. Each attached
        // row prints as one line such as "row 1: | title | detail".
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            for (int i = 0; i < list.getChildCount(); i++) {
                StringBuilder row = new StringBuilder();
                texts(list.getChildAt(i), row);
                System.out.println(indent + "row " + (i + 1) + ":" + row);
            }
        } else if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text.length() > 0) {
                // Newlines are flattened so each text stays on one output line. Empty texts print
                // nothing.
                System.out.println(indent + text.toString().replace('\n', ' '));
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent);
            }
        }
    }

    private static void texts(View view, StringBuilder row) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Texts are appended in tree order, each led by " | ". An empty TextView adds nothing and
        // has no children to walk.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            row.append(" | ").append(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), row);
            }
        }
    }
}

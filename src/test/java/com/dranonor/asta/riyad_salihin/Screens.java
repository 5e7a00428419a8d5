/*
 * Drives Robolectric screens from tests. dashboard() builds and starts the dashboard. settle()
 * advances the paused main looper and waits on the app's background pools, so that their posted
 * results land before tests look. The text helpers walk the view tree to read or tap what is
 * visible. click() ends with settle, so callers can assert on the screen straight after it. Every
 * visible-only walk skips a view that is not VISIBLE together with its whole subtree.
 */
package com.dranonor.asta.riyad_salihin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

import app.base.BindingActivity;
import app.util2.AsyncTaskRunner;

/** Test helper: starts screens as the app does and reads or taps what they show. */
public final class Screens {

    private Screens() {
    }

    /** Starts the dashboard and lets its delayed chapter load finish. */
    public static DashboardActivity dashboard() {
        // setup() runs create, start, post-create, resume and visible, so the activity is on
        // screen before the clock is advanced.
        DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        settle(2000);
        return activity;
    }

    /**
     * Advances the main looper's clock in steps; after each step it waits, in real time, until the
     * app's worker threads (AsyncTaskRunner) and the lists' diffing threads have nothing left to
     * run, then runs what they posted.
     */
    public static void settle(long millis) {
        // Works in 50 ms steps: settle(2000) runs 40 rounds, and a value that is not a multiple of
        // 50 rounds up, so settle(120) advances 150 ms. Zero or a negative value runs nothing.
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // The 20-second deadline bounds each wait, so a pool that never drains cannot hang the
            // test. When the deadline passes, the loop moves on without failing.
            long deadline = System.currentTimeMillis() + 20000;
            while ((busy(AsyncTaskRunner.class, "EXECUTOR") || busy(AsyncDifferConfig.Builder.class, "sDiffExecutor"))
                    && System.currentTimeMillis() < deadline) {
                sleep(2);
            }
            // idle() then runs whatever the workers posted back to the main thread during the
            // wait, which idleFor alone would have left queued.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Whether the thread pool in the given static field has tasks not yet finished. */
    private static boolean busy(Class<?> owner, String field) {
        try {
            // The pools are private statics read by reflection. A renamed or missing field
            // surfaces as an AssertionError rather than a silent false.
            Field pool = owner.getDeclaredField(field);
            pool.setAccessible(true);
            ThreadPoolExecutor workers = (ThreadPoolExecutor) pool.get(null);
            // A pool that has not been created yet (null) counts as idle. Otherwise the pool is
            // busy while fewer tasks have completed than have been submitted.
            return workers != null && workers.getCompletedTaskCount() < workers.getTaskCount();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    public static Fragment visible(BindingActivity<?> activity) {
        return activity.findVisibleFragment(activity);
    }

    /** The visible texts under a view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    /** The texts of each visible row of a list, joined with " | ". */
    public static List<String> rows(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each row's texts come from texts(), so hidden views inside a row are left out. Only
            // rows the RecyclerView has laid out as children appear, not every adapter item.
            out.add(String.join(" | ", texts(list.getChildAt(i))));
        }
        return out;
    }

    /** Clicks the visible view whose text is the given one, then settles. */
    public static void click(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no view shows \"" + text + "\" in " + texts(root));
        }
        // settle(1500) gives the navigation or load started by the click time to finish before the
        // caller looks.
        view.performClick();
        settle(1500);
    }

    /**
     * Depth-first, and the first match wins. A parent that is not VISIBLE hides its whole subtree.
     * The text must equal the TextView's text exactly; contentEquals compares characters only, so
     * spans on the text do not matter.
     */
    public static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A TextView with text is recorded and the walk stops there, and empty TextViews are
        // skipped. Only containers reach the else branch and are searched child by child.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}

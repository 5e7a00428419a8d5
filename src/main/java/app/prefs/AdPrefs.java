/*
 * Static fields shared by the whole process, each written by a plain setter and read by its
 * getter, with no checks or copies. One screen stores a chapter, a hadith, a hadith list with a
 * position, or a query, and another reads it later. The boolean flags signal pending work between
 * screens. A flag stays set until someone sets it back, because reading never clears it.
 */
package app.prefs;

import com.dranonor.asta.riyad_salihin.data.model.ChapterObject;
import com.dranonor.asta.riyad_salihin.data.model.HadithObject;

import java.util.List;

/**
 * In-memory state handed between screens. Nothing is saved, so the values are gone after the
 * process dies. Setters that pair with one getter share its field.
 */
public final class AdPrefs {
    private static ChapterObject chapter;
    private static HadithObject hadith;
    /**
     * The setter stores the caller's list object itself, so later changes to that list show up
     * through getHadiths().
     */
    private static List<HadithObject> hadiths;
    /**
     * Reads 0 before any set, the same as a real first position. Objects read null and flags read
     * false until set.
     */
    private static int hadithPosition;
    private static String searchQuery;
    private static boolean searchRefreshPending;
    private static boolean showInterstitial;
    /**
     * Set to true by HadithDetailViewModel after a chapter's hadiths load; reading it does not
     * reset it.
     */
    private static boolean dashboardRefreshPending;
    private static boolean settingsChanged;
    private static boolean refreshNeeded;

    public static void setChapter(ChapterObject chapterObject) {
        chapter = chapterObject;
    }

    public static ChapterObject getChapter() {
        return chapter;
    }

    public static void saveHadith(HadithObject hadithObject) {
        hadith = hadithObject;
    }

    public static HadithObject getHadith() {
        return hadith;
    }

    public static void setHadiths(List<HadithObject> list) {
        hadiths = list;
    }

    public static List<HadithObject> getHadiths() {
        return hadiths;
    }

    public static void setHadithPosition(int position) {
        hadithPosition = position;
    }

    public static int getHadithPosition() {
        return hadithPosition;
    }

    public static void saveSearchQuery(String query) {
        searchQuery = query;
    }

    public static String getSearchQuery() {
        return searchQuery;
    }

    public static void setSearchRefreshPending(boolean pending) {
        searchRefreshPending = pending;
    }

    public static boolean isSearchRefreshPending() {
        return searchRefreshPending;
    }

    public static void setShouldShowInterstitial(boolean show) {
        showInterstitial = show;
    }

    public static boolean shouldShowInterstitial() {
        return showInterstitial;
    }

    public static void setDashboardRefreshPending(boolean pending) {
        dashboardRefreshPending = pending;
    }

    public static boolean isDashboardRefreshPending() {
        return dashboardRefreshPending;
    }

    public static void setSettingsChanged(boolean changed) {
        settingsChanged = changed;
    }

    public static boolean isSettingsChanged() {
        return settingsChanged;
    }

    public static void setRefreshNeeded(boolean needed) {
        refreshNeeded = needed;
    }

    public static boolean isRefreshNeeded() {
        return refreshNeeded;
    }
}

/*
 * Thin static wrappers over SharedPreferences: each call looks up the named file in private mode
 * through the AppController context, then reads one value with a fallback or writes one key.
 */
package app.util2;

import android.content.Context;
import android.content.SharedPreferences;

import com.dranonor.asta.riyad_salihin.AppController;

public class PrefsHelper {
    public static void putInt(String prefFileName, String key, int value) {
        // getSharedPreferences returns the same cached instance for a given name, so the per-call
        // lookup stays cheap.
        SharedPreferences prefs = AppController.getInstance().getContext().getSharedPreferences(prefFileName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(key, value);
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // following getInt already sees the new value, but a failed disk write is not reported.
        editor.apply();
    }
    public static int getInt(String prefFileName, String key, int defaultVal) {
        SharedPreferences pref = AppController.getInstance().getContext().getSharedPreferences(prefFileName, Context.MODE_PRIVATE);
        return pref.getInt(key, defaultVal);
    }
    public static void putBoolean(String prefFileName, String key, boolean value) {
        SharedPreferences prefs = AppController.getInstance().getContext().getSharedPreferences(prefFileName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }
    public static boolean getBoolean(String prefFileName, String key, boolean defaultVal) {
        SharedPreferences pref = AppController.getInstance().getContext().getSharedPreferences(prefFileName, Context.MODE_PRIVATE);
        return pref.getBoolean(key, defaultVal);
    }
    public static void putString(String prefFileName, String key, String value) {
        SharedPreferences prefs = AppController.getInstance().getContext().getSharedPreferences(prefFileName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        editor.apply();
    }
}

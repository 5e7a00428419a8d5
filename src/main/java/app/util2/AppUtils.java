/*
 * Static app-wide helpers: typed reads and writes of one preferences file through PrefsHelper,
 * text styling that turns stored indices into fonts, sizes, colors and theme styles, and system
 * intents for rating, sharing, email, links and app settings, plus file, asset, keyboard, toast
 * and network helpers. Most methods fetch their Context from the AppController singleton on every
 * call, so that singleton must be ready before they run. Activities started from that Context
 * carry FLAG_ACTIVITY_NEW_TASK, which Android requires when the starting Context is not an
 * Activity. Style getters read prefs each time, so a changed setting takes effect on the next
 * call.
 */
package app.util2;

import static constants.AppConstants.PrefKeys.IS_DEFAULT_TEXT_SIZE;
import static constants.AppConstants.PrefKeys.PREFS_FILE;
import static constants.AppConstants.PrefKeys.TEXT_COLOR;
import static constants.AppConstants.PrefKeys.TEXT_COLOR_SECONDARY;
import static constants.AppConstants.PrefKeys.TEXT_SIZE;
import static constants.AppConstants.PrefKeys.TEXT_SIZE_SECONDARY;
import static constants.AppConstants.PrefKeys.THEME;
import static constants.AppConstants.PrefKeys.TYPEFACE;
import static constants.AppConstants.PrefKeys.TYPEFACE_SECONDARY;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import com.dranonor.asta.riyad_salihin.AppController;
import com.dranonor.asta.riyad_salihin.R;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import constants.AppConstants.DefaultPreferences;
import app.util.StreamUtils;

public class AppUtils {
    /**
     * All preference helpers here use the single PREFS_FILE, so keys passed to any of them share
     * one namespace and equal names overwrite each other.
     */
    public static void saveBooleanPref(String prefKey, boolean value) {
        PrefsHelper.putBoolean(PREFS_FILE, prefKey, value);
    }

    /**
     * Returns defaultValue when the key is absent; a stored value comes back as is, with no range
     * check, which matters where it is used as an index.
     */
    public static int getIntPref(String prefKey, int defaultValue) {
        return PrefsHelper.getInt(PREFS_FILE, prefKey, defaultValue);
    }

    public static void saveIntPref(String prefKey, int value) {
        PrefsHelper.putInt(PREFS_FILE, prefKey, value);
    }

    public static void saveStringPref(String prefKey, String value) {
        PrefsHelper.putString(PREFS_FILE, prefKey, value);
    }

    public static boolean getBooleanPref(String prefKey, boolean defaultValue) {
        return PrefsHelper.getBoolean(PREFS_FILE, prefKey, defaultValue);
    }

    public static String formatCurrentDate(String pattern) {
        // A new formatter is built on each call because SimpleDateFormat is not thread-safe. The
        // US locale keeps Latin digits, so stored dates sort as text; an invalid pattern throws
        // IllegalArgumentException.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.US);
        return simpleDateFormat.format(new Date());
    }


    public static void rateApp() {
        Context context = AppController.getInstance().getContext();
        String packageName = context.getPackageName();
        Uri uri = Uri.parse("market://details?id=" + packageName);
        Intent i = new Intent(Intent.ACTION_VIEW, uri);
        try {
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);
        } catch (ActivityNotFoundException e) {
            // No store app handles the link, so open the web store page instead.
            e.printStackTrace();
            Intent openInBrowser = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)
            );
            openInBrowser.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // This second start is outside the try, so if no app handles the web link either,
            // ActivityNotFoundException reaches the caller.
            context.startActivity(openInBrowser);
        }
    }

    /**
     * Offers the text through a chooser titled with the app name to any app that accepts
     * plain-text sends; every exception is printed and swallowed, so the caller gets no signal of
     * failure.
     */
    public static void shareText(String textToShare) {
        Context context = AppController.getInstance().getContext();
        try {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_TEXT, textToShare);
            Intent chooser = Intent.createChooser(sharingIntent, context.getString(R.string.app_name));
            // createChooser returns a new Intent, so NEW_TASK must be added to it as well; the
            // flag on the wrapped intent does not carry over.
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(chooser);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Any string is accepted, since Uri.parse does no validation; a link no installed app can open
     * makes startActivity throw, and that is printed and ignored.
     */
    public static void openUrl(String url) {
        try {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Context context = AppController.getInstance().getContext();
            context.startActivity(i);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a mail intent with the app name as subject; message/rfc822 limits the chooser to apps
     * that declare email handling, and EXTRA_EMAIL takes a String array, hence the one-element
     * array.
     */
    public static void sendEmail(String email) {
        Context context = AppController.getInstance().getContext();
        try {
            String[] addresses = {email};
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setType("message/rfc822");
            intent.putExtra(Intent.EXTRA_EMAIL, addresses);
            intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
            Intent chooser = Intent.createChooser(intent, "Sending email...");
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(chooser);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as sendEmail, with text added as the message body through EXTRA_TEXT.
     */
    public static void sendEmailWithText(String email, String text) {
        Context context = AppController.getInstance().getContext();
        try {
            String[] addresses = {email};
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setType("message/rfc822");
            intent.putExtra(Intent.EXTRA_EMAIL, addresses);
            intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
            intent.putExtra(Intent.EXTRA_TEXT, text);
            Intent chooser = Intent.createChooser(intent, "Sending email...");
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(chooser);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies the primary style; setTextSize treats the number as sp, so the stored size scales
     * with the system font setting.
     */
    public static void applyTextStyle(AppCompatTextView tv) {
        tv.setTypeface(getTypeface());
        tv.setTextSize(getTextSize());
        tv.setTextColor(getTextColor());
    }

    public static void applySecondaryTextStyle(AppCompatTextView tv) {
        tv.setTypeface(getTypefaceSecondary());
        tv.setTextSize(getTextSizeSecondary());
        tv.setTextColor(getTextColorSecondary());
    }

    /**
     * Returns the stored color int, or the DefaultPreferences color when none was saved.
     */
    public static int getTextColor() {
        return getIntPref(TEXT_COLOR, DefaultPreferences.defaultTextColor());
    }

    public static int getTextColorSecondary() {
        return getIntPref(TEXT_COLOR_SECONDARY, DefaultPreferences.defaultTextColorSecondary());
    }

    /**
     * The pref holds an index into the sizeArray string resource, not a size: if the array were
     * {"12","14","16"}, a stored 2 would give 16. An index outside the array throws
     * ArrayIndexOutOfBoundsException, and a non-numeric entry throws NumberFormatException.
     */
    public static int getTextSize() {
        Context context = AppController.getInstance().getContext();
        String[] sizeArray = context.getResources().getStringArray(com.dranonor.asta.riyad_salihin.R.array.sizeArray);
        int selectedSize = AppUtils.getIntPref(TEXT_SIZE, DefaultPreferences.defaultTextSize());
        String size = sizeArray[selectedSize];
        return Integer.parseInt(size);
    }

    /**
     * Same lookup with TEXT_SIZE_SECONDARY; both text roles index the same sizeArray.
     */
    public static int getTextSizeSecondary() {
        Context context = AppController.getInstance().getContext();
        String[] sizeArray = context.getResources().getStringArray(com.dranonor.asta.riyad_salihin.R.array.sizeArray);
        int selectedSize = AppUtils.getIntPref(TEXT_SIZE_SECONDARY, DefaultPreferences.defaultTextSizeSecondary());
        String size = sizeArray[selectedSize];
        return Integer.parseInt(size);
    }

    /**
     * Loads the font that getTypeface also uses for id 1 and for unknown ids.
     */
    public static Typeface getDefaultTypeface() {
        Context context = AppController.getInstance().getContext();
        return Typeface.createFromAsset(context.getAssets(), "fonts/Muhammadi.ttf");
    }

    /**
     * Maps the stored typeface id to an asset path and loads it; a missing asset file makes
     * createFromAsset throw.
     */
    public static Typeface getTypeface() {
        Context context = AppController.getInstance().getContext();
        int id = getIntPref(TYPEFACE, DefaultPreferences.defaultTypeface());
        String fontName;
        switch (id) {
            case 0:
                fontName = "fonts/_PDMS_Saleem_QuranFont.ttf";
                break;
            case 1:
            // default shares this branch with case 1, and its place inside the switch does not
            // matter: a stored 7 or -1 also loads Muhammadi.ttf.
            default:
                fontName = "fonts/Muhammadi.ttf";
                break;
            case 2:
                fontName = "fonts/Al_Qalam.ttf";
                break;
            case 3:
                fontName = "fonts/noore-huda.ttf";
                break;
            case 4:
                fontName = "fonts/noorehira.ttf";
                break;
        }
        return Typeface.createFromAsset(context.getAssets(), fontName);
    }

    /**
     * Secondary ids run 0 to 5; as in getTypeface, id 1 and any unknown id fall to
     * google_sans_regular.ttf.
     */
    public static Typeface getTypefaceSecondary() {
        Context context = AppController.getInstance().getContext();
        int id = getIntPref(TYPEFACE_SECONDARY, DefaultPreferences.defaultTypefaceSecondary());
        String fontName;
        switch (id) {
            case 0:
                fontName = "fonts/arial.ttf";
                break;
            case 1:
            default:
                fontName = "fonts/google_sans_regular.ttf";
                break;
            case 2:
                fontName = "fonts/times.ttf";
                break;
            case 3:
                fontName = "fonts/halvetica.ttf";
                break;
            case 4:
                fontName = "fonts/verdana.ttf";
                break;
            case 5:
                fontName = "fonts/tahoma.ttf";
                break;
        }
        return Typeface.createFromAsset(context.getAssets(), fontName);
    }


    /**
     * Starts from AppTheme and replaces it only for indices 1 to 17, so 0, negatives and anything
     * above 17, say 18, keep AppTheme.
     */
    public static int getThemeResource() {
        int theme = getIntPref(THEME, DefaultPreferences.defaultTheme());
        int result = com.dranonor.asta.riyad_salihin.R.style.AppTheme;
        switch (theme) {
            case 1:
                result = com.dranonor.asta.riyad_salihin.R.style.Red;
                break;
            case 2:
                result = com.dranonor.asta.riyad_salihin.R.style.Pink;
                break;
            case 3:
                result = com.dranonor.asta.riyad_salihin.R.style.Purple;
                break;
            case 4:
                result = com.dranonor.asta.riyad_salihin.R.style.DeepPurple;
                break;
            case 5:
                result = com.dranonor.asta.riyad_salihin.R.style.Indigo;
                break;
            case 6:
                result = com.dranonor.asta.riyad_salihin.R.style.Blue;
                break;
            case 7:
                result = com.dranonor.asta.riyad_salihin.R.style.LightBlue;
                break;
            case 8:
                result = com.dranonor.asta.riyad_salihin.R.style.Cyan;
                break;
            case 9:
                result = com.dranonor.asta.riyad_salihin.R.style.Teal;
                break;
            case 10:
                result = com.dranonor.asta.riyad_salihin.R.style.Green;
                break;
            case 11:
                result = com.dranonor.asta.riyad_salihin.R.style.LightGreen;
                break;
            case 12:
                result = com.dranonor.asta.riyad_salihin.R.style.Lime;
                break;
            case 13:
                result = com.dranonor.asta.riyad_salihin.R.style.Yellow;
                break;
            case 14:
                result = com.dranonor.asta.riyad_salihin.R.style.Amber;
                break;
            case 15:
                result = com.dranonor.asta.riyad_salihin.R.style.Orange;
                break;
            case 16:
                result = com.dranonor.asta.riyad_salihin.R.style.Brown;
                break;
            case 17:
                result = com.dranonor.asta.riyad_salihin.R.style.Grey;
                break;
        }
        return result;
    }

    public static void hideKeyboard(Activity activity) {
        try {
            //Hide the keyboard programmatically
            InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            View focusedView = activity.getCurrentFocus();
            // When nothing has focus a new View is created so getWindowToken can still be called;
            // that View is not attached to any window.
            if (focusedView == null) {
                focusedView = new View(activity);
            }
            inputManager.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Equal first-install and last-update times of this package mean it has not been updated since
     * install; if the lookup fails, true is returned.
     */
    public static boolean isFirstInstall() {
        Context context = AppController.getInstance().getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime
                    ==
                    context.getPackageManager().getPackageInfo(context.getPackageName(), 0).lastUpdateTime;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return true;
        }
    }


    /**
     * The flag is stored as an int: 0 means the default size is in use, any other value means it
     * is not.
     */
    public static boolean isDefaultTextSize() {
        return getIntPref(IS_DEFAULT_TEXT_SIZE, DefaultPreferences.defaultIsDefaultTextSize()) == 0;
    }

    /**
     * Toast.makeText needs a Looper on the calling thread, so call this from the main thread or
     * another Looper thread.
     */
    public static void showToast(String msg) {
        Context context = AppController.getInstance().getContext();
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Only builds the File without creating it: from Android 11 (API 30, code R) the folder sits
     * under the public Documents directory, earlier at the external storage root, so "Notes" gives
     * Documents/Notes or root/Notes.
     */
    public static File getAppDirectory(String dirName) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return new File(Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOCUMENTS) + "/" + dirName
            );
        } else {
            return new File(Environment.getExternalStorageDirectory() + "/" + dirName);
        }
    }

    /**
     * Creates the folder when missing; a failed mkdirs is only logged and the path is still
     * returned. The result always ends with the separator, so a file name can be appended
     * directly.
     */
    public static String getAppDirectoryPath() {
        File dir = getAppDirectory("Riyad_as_Salihin");
        if (!dir.isDirectory()) {
            boolean isDirCreated = dir.mkdirs();
            Log.d("TAG", "dir = " + isDirCreated);
        }
        return dir.getAbsolutePath() + File.separator;
    }

    /**
     * Reads a whole asset into a String with the platform default charset, passing true through to
     * StreamUtils; an IOException such as a missing file yields an empty string instead of
     * propagating.
     */
    public static String readAssetFile(String filename) {
        try {
            Context context = AppController.getInstance().getContext();
            InputStream stream = context.getAssets().open(filename);
            return new String(StreamUtils.toByteArray(stream, true));
        } catch (IOException ignored) {
            return "";
        }
    }

    /**
     * True while a network is connected or still connecting, so true does not mean data can flow
     * yet; no active network gives false.
     */
    public static boolean isNetworkConnected() {
        Context context = AppController.getInstance().getContext();
        ConnectivityManager cm =
                (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return (activeNetwork != null &&
                activeNetwork.isConnectedOrConnecting());
    }

    /**
     * Opens this app's details page in system settings, chosen by a package URI built from the
     * app's own package name; this start is not wrapped in a try.
     */
    public static void openAppSettings() {
        Context context = AppController.getInstance().getContext();
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
        intent.setData(uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}

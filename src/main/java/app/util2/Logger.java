/*
 * Sends debug and error messages to Logcat, always under the tag "Const".
 */
package app.util2;

import android.util.Log;

public class Logger {
    public static void debug(String msg) {
        Log.d("Const", msg);
    }

    public static void error(String msg) {
        Log.e("Const", msg);
    }
}

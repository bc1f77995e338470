/*
 * Writes debug-level logcat messages under the fixed tag "debug" unless a tag is given, and logs a
 * null message as the text "null".
 */
package rjw.net.baselibrary.utils;

import android.util.Log;

/**
 * Logging helper
 */
public class LogUtil {
    private static final String TAG = "debug";

    private LogUtil() {
    }

    public static void debug(String msg) {
        debug(TAG, msg);
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}

/*
 * Writes debug-level lines to logcat under one fixed tag.
 */
package core.base.app.util;

import android.util.Log;

public class Logger {

    public static final String TAG = "fourteen";

    public static void log(String msg) {
        Log.d(TAG, msg);
    }
}

/*
 * Thin wrappers that send error and debug messages to android.util.Log under the given tag.
 */
package com.evvaza.architecture.utils;

import android.util.Log;

public final class LogUtil {
    private LogUtil() {
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}

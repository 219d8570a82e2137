package com.caldemex.mposlib.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main thread.
 */
public final class UiUtils {
    /**
     * Bound to the main looper when the class loads, so tasks can be posted from any thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private UiUtils() {
    }

    /** Runs the task now when called on the main thread, else posts it there. */
    public static void runOnMain(Runnable task) {
        // On the main thread the task has finished when this returns; from another thread it runs
        // later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MAIN.post(task);
        }
    }
}

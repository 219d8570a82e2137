package com.evvaza.architecture.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.LinkedList;

/**
 * The application and its activities: the one on top and whether any is started.
 */
public final class Utils {
    private static Application sApp;
    /**
     * Kept in creation order, with each resumed activity moved to the end, so the last one is on
     * top.
     */
    private static final LinkedList<Activity> ACTIVITIES = new LinkedList<>();
    /**
     * Started minus stopped activities, so above 0 means at least one is visible.
     */
    private static int sStarted;

    private Utils() {
    }

    /** Call once from Application.onCreate; later calls replace the application being tracked. */
    public static void init(Application app) {
        sApp = app;
        // Reset so that a repeated init starts from an empty state.
        ACTIVITIES.clear();
        sStarted = 0;
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                ACTIVITIES.addLast(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                sStarted++;
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Removing first keeps each activity in the list only once.
                ACTIVITIES.remove(activity);
                ACTIVITIES.addLast(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                sStarted--;
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                ACTIVITIES.remove(activity);
            }
        });
    }

    public static Application getApp() {
        // Null before init.
        return sApp;
    }

    /** The activity created or resumed last that is not yet destroyed, or null. */
    public static Activity getTopActivity() {
        return ACTIVITIES.peekLast();
    }

    public static boolean isAppForeground() {
        return sStarted > 0;
    }
}

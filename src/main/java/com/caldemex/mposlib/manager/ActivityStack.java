package com.caldemex.mposlib.manager;

import android.app.Activity;

import com.caldemex.mposlib.base.ActivityContext;

import java.util.ArrayList;
import java.util.List;

/**
 * The SDK's open screens, oldest first: each registers when created and leaves when destroyed.
 */
public final class ActivityStack {
    /**
     * Every access holds the class lock.
     */
    private static final List<Activity> activities = new ArrayList<>();

    private ActivityStack() {
    }

    public static synchronized void push(Activity activity) {
        activities.add(activity);
    }

    public static synchronized void remove(Activity activity) {
        activities.remove(activity);
    }

    /** Closes one screen. */
    public static synchronized void finishActivity(ActivityContext activity) {
        // Removed before finish. The later remove on destroy finds nothing and does nothing.
        activities.remove(activity);
        activity.finish();
    }

    /** The open screens, oldest first (a copy). */
    public static synchronized List<Activity> getActivities() {
        // A copy, so callers can iterate while screens come and go.
        return new ArrayList<>(activities);
    }

    /** Closes every screen of the SDK but the newest. */
    public static synchronized void clearTop() {
        if (!activities.isEmpty()) {
            // Keeps only the newest screen. The sublist is copied so later removals cannot disturb
            // it.
            finishAllExcept(new ArrayList<>(activities.subList(activities.size() - 1, activities.size())));
        }
    }

    /** Closes every screen of the SDK, leaving the caller's. */
    public static void finishAll() {
        // Not synchronized itself. finishAllExcept takes the lock.
        finishAllExcept(new ArrayList<Activity>());
    }

    /** Closes every screen of the SDK but the given ones. */
    public static synchronized void finishAllExcept(List<Activity> kept) {
        // Iterating a copy lets the loop remove from the list.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!kept.contains(activity)) {
                activities.remove(activity);
                activity.finish();
            }
        }
    }
}

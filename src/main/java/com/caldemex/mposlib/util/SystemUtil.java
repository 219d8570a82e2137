package com.caldemex.mposlib.util;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;

import java.lang.reflect.Field;

/**
 * Device and system helpers.
 */
public final class SystemUtil {
    private SystemUtil() {
    }

    /**
     * Android 8.0 refuses a fixed orientation for a translucent or floating window and throws;
     * such a screen has to drop its orientation first.
     */
    public static boolean needsOrientationFix(Activity activity) {
        TypedArray a = activity.obtainStyledAttributes(new int[]{android.R.attr.windowIsTranslucent,
                android.R.attr.windowIsFloating});
        try {
            return a.getBoolean(0, false) || a.getBoolean(1, false);
        } finally {
            a.recycle();
        }
    }

    /** A card number in groups of four, as printed on a card; null for null. */
    public static String formatCardNo(String cardNo) {
        return cardNo == null ? null : cardNo.replaceAll("(.{4})(?=.)", "$1 ");
    }

    /** Sets the screen's declared orientation to unspecified. */
    public static void fixOrientation(Activity activity) {
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ((ActivityInfo) field.get(activity)).screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
        } catch (ReflectiveOperationException e) {
            e.getMessage();
        }
    }
}

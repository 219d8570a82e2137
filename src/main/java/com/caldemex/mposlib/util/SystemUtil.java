package com.caldemex.mposlib.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.hardware.Camera;
import android.net.Uri;
import android.provider.Settings;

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
        // The indexes below follow this array: 0 is windowIsTranslucent, 1 is windowIsFloating.
        TypedArray a = activity.obtainStyledAttributes(new int[]{android.R.attr.windowIsTranslucent,
                android.R.attr.windowIsFloating});
        try {
            return a.getBoolean(0, false) || a.getBoolean(1, false);
        } finally {
            // Recycled in finally so the array is returned even when reading throws.
            a.recycle();
        }
    }

    /** Whether the device has a camera. */
    public static boolean hasCamera(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
    }

    /** Whether the camera can be opened (before Android 6.0, the only sign of its permission). */
    public static boolean hasCameraPermission() {
        // Camera.open throws a RuntimeException when it cannot open the camera, which includes
        // another app holding it; the camera is released at once so the probe keeps nothing.
        try {
            Camera.open().release();
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** Opens the system's settings page of this app. */
    public static void openAppSettings(Activity activity) {
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null)));
    }

    /** A card number in groups of four, as printed on a card; null for null. */
    public static String formatCardNo(String cardNo) {
        // A space goes after every four characters that have more after them, so there is no
        // trailing space: "6222020212345678901" becomes "6222 0202 1234 5678 901".
        return cardNo == null ? null : cardNo.replaceAll("(.{4})(?=.)", "$1 ");
    }

    /** Sets the screen's declared orientation to unspecified. */
    public static void fixOrientation(Activity activity) {
        try {
            // A private field of Activity, reached by reflection; if it cannot be read, the
            // orientation stays as declared.
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ((ActivityInfo) field.get(activity)).screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
        } catch (ReflectiveOperationException e) {
            e.getMessage();
        }
    }
}

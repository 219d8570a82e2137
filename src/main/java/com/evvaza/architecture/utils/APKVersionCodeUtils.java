/*
 * Reads the app's own version name through the package manager and returns an empty string when
 * the package lookup fails.
 */
package com.evvaza.architecture.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public final class APKVersionCodeUtils {
    private APKVersionCodeUtils() {
    }

    /** The manifest's versionName, "" if the package can't be read. */
    public static String getVerName(Context context) {
        try {
            // Flag 0 requests only the basic package info, which already includes versionName.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}

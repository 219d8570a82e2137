/*
 * Reads and writes string and boolean settings in one private SharedPreferences file, fetched
 * through the app context on every call. Writes use apply(), which stores the value in memory at
 * once and saves it to disk in the background.
 */
package com.evvaza.hepos.help;

import android.content.Context;
import android.content.SharedPreferences;

import com.evvaza.architecture.utils.Utils;

/**
 * The app's saved settings.
 */
public class PreferenceSettings {
    private static final String FILE = "hepos_settings";
    private static final String WELCOME = "is_have_welcome";

    private static SharedPreferences preferences() {
        return Utils.getApp().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        return preferences().getString(key, defValue);
    }

    public static void setString(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }

    /** True until the welcome guide has been left once. */
    public static boolean getWelcome() {
        // A missing key reads as true, so the answer stays true until setWelcome(false) is stored.
        return preferences().getBoolean(WELCOME, true);
    }

    public static void setWelcome(boolean show) {
        preferences().edit().putBoolean(WELCOME, show).apply();
    }
}

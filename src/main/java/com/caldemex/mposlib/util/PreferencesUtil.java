/*
 * Wraps one private SharedPreferences file, opened by name, with string reads and writes of single
 * keys.
 */
package com.caldemex.mposlib.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One named file of the SDK's cached data.
 */
public class PreferencesUtil {
    private final SharedPreferences preferences;

    public PreferencesUtil(Context context, String name) {
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        // apply updates memory at once and writes to disk in the background; a null value removes
        // the key.
        preferences.edit().putString(key, value).apply();
    }
}

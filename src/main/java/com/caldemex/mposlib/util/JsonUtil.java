package com.caldemex.mposlib.util;

import android.os.Bundle;

import com.caldemex.mposlib.callback.entity.ErrorResult;
import com.caldemex.mposlib.view.ToastUtils;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * JSON of the SDK's models and cached data. Bundles (such as a location's extras) are left out:
 * they are parcels of the platform, not data.
 */
public final class JsonUtil {
    /**
     * One shared Gson; once built it can be used from any thread.
     */
    private static final Gson GSON = new GsonBuilder().setExclusionStrategies(new ExclusionStrategy() {
        @Override
        public boolean shouldSkipField(FieldAttributes field) {
            return false;
        }

        @Override
        public boolean shouldSkipClass(Class<?> type) {
            // Skips every value of type Bundle, whatever class holds it.
            return type == Bundle.class;
        }
    }).create();

    private JsonUtil() {
    }

    /** Tells the user why a request failed. */
    public static void handleError(ErrorResult error) {
        // Shows only the message; the error's other fields go unused.
        ToastUtils.show(error.getMessage());
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }
}

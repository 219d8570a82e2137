package com.example.havi.util;

import com.google.gson.Gson;

/**
 * JSON of the "ext" attribute that carries the sender's name and avatar with each chat message.
 */
public class GsonUtils {
    /**
     * A Gson instance can be shared across threads, so one serves every call.
     */
    private static final Gson GSON = new Gson();

    public static String toJson(Object bean) {
        return GSON.toJson(bean);
    }

    public static <T> T jsonToBean(String json, Class<T> type) {
        // Null or empty json gives null, and malformed JSON throws.
        return GSON.fromJson(json, type);
    }
}

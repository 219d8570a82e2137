package com.evvaza.architecture.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.lang.reflect.Type;
import java.util.List;

/**
 * JSON to and from objects, and single members of a JSON object.
 */
public final class GsonUtils {
    private static final Gson GSON = new Gson();

    private GsonUtils() {
    }

    public static String serializedToJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T deSerializedFromJson(String json, Class<T> type) {
        // Unlike jsonToBean, malformed text throws JsonSyntaxException here.
        return GSON.fromJson(json, type);
    }

    /** Null when the text is empty or not JSON of that type. */
    public static <T> T jsonToBean(String json, Class<T> type) {
        try {
            return GSON.fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }

    /**
     * type must describe the whole list, e.g. new TypeToken<List<Foo>>(){}.getType().
     */
    public static <T> List<T> jsonToBeanList(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    /** The int member, or -1 when it is absent or the text is no JSON object. */
    public static int getIntFromJSON(String json, String key) {
        JsonElement value = member(json, key);
        try {
            // A numeric string converts, so "12" gives 12. Other text, objects and arrays give -1.
            // A stored -1 looks the same as a missing member.
            return value == null ? -1 : value.getAsInt();
        } catch (RuntimeException e) {
            return -1;
        }
    }

    /** The member as text, or "" when it is absent or null. */
    public static String getStringFromJSON(String json, String key) {
        JsonElement value = member(json, key);
        // Strings come back without quotes and numbers as written. Objects and arrays come back as
        // JSON text.
        return value == null ? "" : value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    private static JsonElement member(String json, String key) {
        try {
            JsonElement root = JsonParser.parseString(json);
            JsonElement value = root.isJsonObject() ? ((JsonObject) root).get(key) : null;
            // A JSON null counts as absent. The NullPointerException caught below covers null
            // json.
            return value == null || value.isJsonNull() ? null : value;
        } catch (JsonParseException | NullPointerException e) {
            return null;
        }
    }
}

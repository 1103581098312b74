package com.sankuai.erp.waiter.service.core.utils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * JSON 序列化（Gson）
 */
public final class JsonUtils {
    private static final Gson GSON = new Gson();

    private JsonUtils() {
    }

    /**
     * @return the JSON text, "null" for null
     */
    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    /**
     * @return the object, or null when the text is empty or not valid JSON for the type
     */
    public static <T> T fromJson(String json, Class<T> type) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return GSON.fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }
}

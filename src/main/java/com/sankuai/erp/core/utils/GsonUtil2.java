/*
 * Shares one lazily built Gson instance that writes null fields, and wraps list parsing, tolerant
 * single-object parsing and serialization around it.
 */
package com.sankuai.erp.core.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * mtc gson util
 */
public class GsonUtil2 {

    /**
     * volatile so that the double-checked initialization in getGson publishes a fully built
     * instance to other threads.
     */
    private static volatile Gson gson;

    public static Gson getGson() {
        if (gson != null) {
            return gson;
        }

        synchronized (GsonUtil2.class) {
            if (gson == null) {
                gson = new GsonBuilder().serializeNulls().create();
            }
        }

        return gson;
    }

    public static <T> List<T> fromJsonList(String jsonString, Class<T> tClass) {
        Gson gson = getGson();

        if (gson == null) {
            return null;
        }

        // Builds the runtime type List<tClass> so Gson creates tClass elements rather than generic
        // maps.
        Type listType = TypeToken.getParameterized(List.class, tClass).getType();
        return gson.fromJson(jsonString, listType);
    }

    public static <T> T fromJsonOrNull(String jsonString, Class<T> tClass) {
        Gson gson = getGson();

        if (gson == null) {
            return null;
        }

        // Only malformed JSON is turned into null; other exceptions thrown by Gson still
        // propagate.
        try {
            return getGson().fromJson(jsonString, tClass);
        } catch (JsonSyntaxException jsonSyntaxException) {
            //do nothing
        }

        return null;
    }

    public static String toJson6(Object userInfo) {
        Gson gson = getGson();

        if (gson == null) {
            return null;
        }
        return getGson().toJson(userInfo);
    }
}

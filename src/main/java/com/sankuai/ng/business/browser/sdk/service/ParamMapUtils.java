/*
 * Flattens objects into maps by serializing them to a JSON tree with one shared Gson, then reading
 * that tree back as a HashMap. Because the Gson serializes nulls, a null field becomes a key with
 * a null value instead of being dropped. For example, a LoginCodeParam with a null appKey yields
 * {appKey=null, bgSource="17"}, since numbers are read back as strings.
 */
package com.sankuai.ng.business.browser.sdk.service;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.sankuai.ng.common.log.LogHelper;

import java.util.HashMap;
import java.util.Map;

public final class ParamMapUtils {

    private static final String TAG = "ParamMapUtils";

    private static final Gson gson = new GsonBuilder().serializeNulls().setLenient().create();

    private ParamMapUtils() {
        throw new UnsupportedOperationException("u can't instance me");
    }

    public static Gson getGson() {
        return gson;
    }

    public static Map<String, String> toStringMap(Object o) {
        try {
            return gson.fromJson(gson.toJsonTree(o), ParamMap.class);
        } catch (JsonParseException e) {
            // A conversion failure is logged and turned into an empty map, so callers never
            // receive the exception.
            LogHelper.error(TAG, "convertToMap error", e);
            return new HashMap<>(0);
        }
    }

    public static Map<String, Object> toObjectMap(Object o) {
        try {
            return gson.fromJson(gson.toJsonTree(o), ObjectMap.class);
        } catch (JsonParseException e) {
            LogHelper.error(TAG, "convertToMap error", e);
            return new HashMap<>(0);
        }
    }

    /**
     * Concrete subclasses give Gson the map's generic key and value types without a TypeToken.
     */
    private static class ParamMap extends HashMap<String, String> {
    }

    private static class ObjectMap extends HashMap<String, Object> {
    }
}

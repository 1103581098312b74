/*
 * Turns any object into a flat map by serializing it to a Gson JSON tree and reading that tree
 * back as a map. One shared Gson instance writes nulls and parses leniently. A failed conversion
 * is logged and returns an empty map instead of throwing.
 */
package com.sankuai.ng.waimai.sdk.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sankuai.ng.common.log.LogHelper;

import io.reactivex.annotations.NonNull;

import java.util.HashMap;
import java.util.Map;

/**
 * 使用Gson进行参数转换的工具类
 */
public final class ParamMapUtils {

    private static final String TAG = "WM_LOG_ParamMapUtils";

    @NonNull
    private static final Gson GSON = new GsonBuilder().serializeNulls().setLenient().create();

    private ParamMapUtils() {
        throw new UnsupportedOperationException("u can't instance me");
    }

    @NonNull
    public static Gson getGson() {
        return GSON;
    }

    public static Map<String, String> convertToMap(Object obj) {
        try {
            // Every value must read as a string, so nested objects or arrays make Gson throw, and
            // that ends in the catch below.
            return GSON.fromJson(GSON.toJsonTree(obj), ParamMap.class);
        } catch (Exception e) {
            LogHelper.error(TAG, "convertToMap error", e);
            return new HashMap<>(0);
        }
    }

    public static Map<String, Object> convertToObjectMap(Object obj) {
        try {
            return GSON.fromJson(GSON.toJsonTree(obj), ObjectMap.class);
        } catch (Exception e) {
            LogHelper.error(TAG, "convertToObjectMap error", e);
            return new HashMap<>(0);
        }
    }

    /**
     * This concrete subclass passes the generic key and value types to Gson without a TypeToken.
     */
    private static class ParamMap extends HashMap<String, String> {
    }


    private static class ObjectMap extends HashMap<String, Object> {
    }
}

/*
 * Serializes objects to JSON with one shared Gson that writes nulls, NaN and infinities, complex
 * map keys, and HTML characters unescaped.
 */
package com.sankuai.ng.business.common.monitor.bean.utls;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public final class MonitorGsonUtils {

    private static final Gson GSON = new GsonBuilder()
            .serializeNulls()
            .setLenient()
            .enableComplexMapKeySerialization()
            .serializeSpecialFloatingPointValues()
            .disableHtmlEscaping()
            .create();

    private MonitorGsonUtils() {
    }

    /**
     * Any exception during serialization is swallowed and yields an empty string instead of
     * propagating.
     */
    public static String toJson(Object src) {
        try {
            return GSON.toJson(src);
        } catch (Exception e) {
            return "";
        }
    }


}

/*
 * Holds one shared Gson, configured once at class load with a custom serializer for
 * LeopardReportEvent. It also has a helper that turns any object into a JSON tree and returns null
 * instead of throwing.
 */
package com.sankuai.ng.business.common.monitor.reporter.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.sankuai.ng.business.common.monitor.reporter.LeopardReportEvent;

public final class GsonUtils2 {

    private static final Gson GSON;

    // LeopardReportEvent 使用 ReportEventSerializer 序列化
    static {
        // serializeNulls writes null fields as explicit JSON nulls, and
        // serializeSpecialFloatingPointValues lets NaN and Infinity through instead of throwing.
        GSON = new GsonBuilder()
                .serializeNulls()
                .setLenient()
                .enableComplexMapKeySerialization()
                .serializeSpecialFloatingPointValues()
                .registerTypeAdapter(LeopardReportEvent.class, new ReportEventSerializer())
                .create();
    }

    private GsonUtils2() {

    }

    public static Gson getGson() {
        return GSON;
    }

    public static JsonElement toJsonTree(Object dataObj) {
        try {
            return GSON.toJsonTree(dataObj);
        } catch (Exception e) {
            return null;
        }
    }

}

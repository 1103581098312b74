/*
 * Sends trace analytics events through AnalyticsUtils.logEventShort. Each event carries a JSON
 * value string holding the trace id, the view depth for view events, and any extra string fields.
 * reportTraceMap emits one event per trace-map entry and reportTrace emits a single event.
 * reportItemTrace emits one event whose label is a JSON object with the item id and item type.
 */
package com.sankuai.android.spawn.utils;

import com.google.gson.JsonObject;

import java.util.HashMap;

public class TraceLogger {
    public static final String EMPTY_VALUE = "";
    public static final String DEAL_TYPE = "deal";
    public static final String TRACE_ID_KEY = "traceid";
    public static final String VIEW_DEPTH_KEY = "viewdepth";

    public static void reportTraceMap(String category, String action, HashMap<String, String> extras, HashMap<String, Integer> traceMap) {
        for (String traceId : traceMap.keySet()) {
            // Unboxing throws NullPointerException if the map holds a null depth for a trace id.
            int viewDepth = traceMap.get(traceId);
            final JsonObject valueJson = new JsonObject();
            valueJson.addProperty(TRACE_ID_KEY, traceId);
            valueJson.addProperty(VIEW_DEPTH_KEY, viewDepth);
            // Extras are added after the trace fields, so an extra named traceid or viewdepth
            // replaces that property.
            if (extras != null) {
                for (String key : extras.keySet()) {
                    valueJson.addProperty(key, extras.get(key));
                }
            }
            AnalyticsUtils.logEventShort(category, action, null, valueJson.toString());
        }
    }

    public static void reportTrace(String category, String action, HashMap<String, String> extras, String traceId, int viewDepth) {
        final JsonObject valueJson = new JsonObject();
        valueJson.addProperty(TRACE_ID_KEY, traceId);
        valueJson.addProperty(VIEW_DEPTH_KEY, viewDepth);
        if (extras != null) {
            for (String key : extras.keySet()) {
                valueJson.addProperty(key, extras.get(key));
            }
        }
        AnalyticsUtils.logEventShort(category, action, null, valueJson.toString());
    }

    public static void reportItemTrace(String category, String action, String traceId, HashMap<String, String> extras, String itemId, String itemType) {
        final JsonObject valJson = new JsonObject();
        valJson.addProperty(TRACE_ID_KEY, traceId);
        if (extras != null) {
            for (String key : extras.keySet()) {
                valJson.addProperty(key, extras.get(key));
            }
        }

        final JsonObject labJson = new JsonObject();
        labJson.addProperty("itemid", itemId);
        labJson.addProperty("itemtype", itemType);

        // Unlike the view traces, this call passes a label JSON instead of null, and its value
        // carries no view depth.
        AnalyticsUtils.logEventShort(category, action, labJson.toString(), valJson.toString());
    }
}

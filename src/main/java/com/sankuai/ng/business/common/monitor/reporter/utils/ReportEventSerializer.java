/*
 * Turns a LeopardReportEvent into one flat JSON object: the common RMS info map's keys at the top
 * level, an offline flag, and an events array built one event at a time. Nested maps are converted
 * with GsonUtils2's shared Gson, and an event that fails to convert is logged and left out.
 */
package com.sankuai.ng.business.common.monitor.reporter.utils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.sankuai.ng.business.common.monitor.bean.base.CommonBusinessInfo;
import com.sankuai.ng.business.common.monitor.reporter.LeopardReportEvent;
import com.sankuai.ng.common.log.LogHelper;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

class ReportEventSerializer implements JsonSerializer {

    private static final String TAG = "LeopardReport::ReportEventSerialized";

    @Override
    public JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
        return serializeReport((LeopardReportEvent) src, typeOfSrc, context);
    }

    public JsonElement serializeReport(LeopardReportEvent src, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject jsonObject = (JsonObject) GsonUtils2.getGson().toJsonTree(src.getCommonRmsInfo().toMap());
        // addProperty and add replace any "offline" or "events" key that the info map already
        // produced.
        jsonObject.addProperty("offline", src.isOffline());

        JsonArray events = new JsonArray();
        for (CommonBusinessInfo event : src.getEvents()) {
            // Copies the business map, so adding ext leaves the event's own map unchanged; only
            // expanded events carry their full toMap under ext.
            Map<String, Object> eventMap = new HashMap<>(event.toCommonBusinessMap());
            if (event.isExpand()) {
                eventMap.put("ext", event.toMap());
            }
            JsonElement eventJsonElement = GsonUtils2.toJsonTree(eventMap);
            // A failed conversion drops only this event; the others are still added to the array.
            if (eventJsonElement != null) {
                events.add(eventJsonElement);
            } else {
                LogHelper.warn(TAG, "serialize failed:", event);
            }
        }
        jsonObject.add("events", events);
        return jsonObject;
    }

}

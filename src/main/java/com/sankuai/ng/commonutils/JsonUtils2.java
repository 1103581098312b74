/*
 * Converts between java.util.Map and org.json JSONObject, and copies entries from one JSONObject
 * to another. Each method prints the exceptions it catches and returns instead of throwing.
 */
package com.sankuai.ng.commonutils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON 工具类
 * <br/>提供 JSON 对象与 Map 的相互转换功能。
 */
public final class JsonUtils2 {
    private JsonUtils2() {}

    public static JSONObject toJsonObject(Map<String, ?> map) {
        if (map == null) {
            return null;
        }
        JSONObject data = null;
        try {
            // A null key is removed first so that it does not reach the JSONObject constructor.
            // This changes the caller's map, and only HashMap instances and subclasses get this
            // step.
            if (map instanceof HashMap) {
                ((HashMap<?, ?>)map).remove(null);
            }
            data = new JSONObject(map);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Stays null if construction threw, and toJsonString then returns null as well.
        return data;
    }

    public static String toJsonString(Map<String, ?> map) {
        JSONObject data = toJsonObject(map);
        return data != null ? data.toString() : null;
    }

    public static void putAllFields(JSONObject dst, JSONObject src) {
        if (dst == null || src == null) {
            return;
        }
        Iterator<String> it = src.keys();
        if (it == null) {
            return;
        }
        try {
            while (it.hasNext()) {
                String key = it.next();
                // Keys already in dst are overwritten. If a put fails partway, the keys copied so
                // far stay in dst.
                dst.put(key, src.get(key));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static Map<String, Object> toMap(JSONObject jsonObject) {
        Map<String, Object> result = new HashMap<>();
        try {
            Iterator keys = jsonObject.keys();
            while (keys.hasNext()) {
                String key = (String) keys.next();
                // Values are copied as they are, so nested objects stay JSONObject or JSONArray
                // rather than becoming maps.
                result.put(key, jsonObject.get(key));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }
}

package com.meituan.android.common.statistics.utils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * JSON conversions of tag maps, tag lists and blacklists used by the SDK.
 */
public final class BlacklistUtils {

    private BlacklistUtils() {
    }

    /**
     * A map becomes an object; a collection becomes {"list": [...]}; a JSON string is parsed.
     * Null or anything unreadable gives null.
     */
    public static JSONObject toJSONObject(Object value) {
        if (value == null) {
            return null;
        }
        try {
            if (value instanceof JSONObject) {
                return (JSONObject) value;
            }
            if (value instanceof Map) {
                return mapToJson((Map<?, ?>) value);
            }
            if (value instanceof Collection) {
                JSONObject json = new JSONObject();
                json.put("list", new JSONArray((Collection<?>) value));
                return json;
            }
            if (value instanceof String) {
                return new JSONObject((String) value);
            }
        } catch (Throwable t) {
            LogUtil2.log("BlacklistUtils toJSONObject: " + t.getMessage());
        }
        return null;
    }

    /**
     * Nested objects become maps and arrays lists. Null gives an empty map.
     */
    public static Map<String, Object> jsonToMap(JSONObject json) {
        Map<String, Object> map = new HashMap<>();
        if (json == null) {
            return map;
        }
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, unwrap(json.opt(key)));
        }
        return map;
    }

    private static Object unwrap(Object value) {
        if (value instanceof JSONObject) {
            return jsonToMap((JSONObject) value);
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>(array.length());
            for (int i = 0; i < array.length(); i++) {
                list.add(unwrap(array.opt(i)));
            }
            return list;
        }
        return value == JSONObject.NULL ? null : value;
    }

    /**
     * Null gives null; entries with a null key are skipped.
     */
    public static JSONObject mapToJson(Map<?, ?> map) {
        if (map == null) {
            return null;
        }
        JSONObject json = new JSONObject();
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            if (entry.getKey() == null) {
                continue;
            }
            try {
                json.put(String.valueOf(entry.getKey()), toJsonValue(entry.getValue()));
            } catch (Exception e) {
                LogUtil2.log("BlacklistUtils mapToJson: " + e.getMessage());
            }
        }
        return json;
    }

    private static Object toJsonValue(Object value) {
        if (value instanceof Map) {
            return mapToJson((Map<?, ?>) value);
        }
        if (value instanceof Collection) {
            JSONArray array = new JSONArray();
            for (Object item : (Collection<?>) value) {
                array.put(toJsonValue(item));
            }
            return array;
        }
        return value == null ? JSONObject.NULL : value;
    }

    /**
     * The map as a JSON string; "" for null.
     */
    public static String mapToString(Map<?, ?> map) {
        JSONObject json = mapToJson(map);
        return json == null ? "" : json.toString();
    }

    /**
     * The array's elements as strings; null gives an empty list.
     */
    public static List<String> jsonArrayToList(JSONArray array) {
        List<String> list = new ArrayList<>();
        if (array == null) {
            return list;
        }
        for (int i = 0; i < array.length(); i++) {
            Object item = array.opt(i);
            if (item != null && item != JSONObject.NULL) {
                list.add(String.valueOf(item));
            }
        }
        return list;
    }

    /**
     * Puts key/value into json (a new object when json is null) and returns it.
     */
    public static JSONObject putValue(JSONObject json, String key, Object value) {
        if (json == null) {
            json = new JSONObject();
        }
        try {
            json.put(key, value);
        } catch (Exception e) {
            LogUtil2.log("BlacklistUtils putValue: " + e.getMessage());
        }
        return json;
    }
}

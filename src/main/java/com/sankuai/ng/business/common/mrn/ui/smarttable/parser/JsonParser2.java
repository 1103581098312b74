/*
 * Turns JSON text into plain Java collections for the smart table. parse picks object or array
 * from the first character, then toMap and toList call each other so that every nested JSONObject
 * becomes an insertion-ordered Map, every JSONArray a List, and JSONObject.NULL a Java null. A
 * top-level object is wrapped in a one-element list, so parse returns either a list of rows or
 * null. The class keeps no state and all its methods are static.
 */
package com.sankuai.ng.business.common.mrn.ui.smarttable.parser;

import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonParser2 {
    /**
     * parse compares detectType's result with the literals 1 and 2, so these constants must keep
     * exactly those values.
     */
    public static final int TYPE_OBJECT = 0x01;
    public static final int TYPE_ARRAY = 0x02;
    public static final int TYPE_INVALID = 0x03;

    /**
     * Returns null, after logging, when the text is empty or starts with neither a brace nor a
     * bracket, and also returns null when the JSON library rejects the text; leading whitespace
     * counts as invalid.
     */
    public static List<Object> parse(String json) {
        List<Object> result = null;
        try {
            if (detectType(json) == 1) {
                Map<String, Object> object = toMap(new JSONObject(json));
                result = new ArrayList<>();
                result.add(object);
            } else if (detectType(json) == 2) {
                result = toList(new JSONArray(json));
            } else {
                Log.e("smartTable", "json异常");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    // Decides by the first character whether the text is a JSON object, a JSON array or neither
    private static int detectType(String json) {
        if(TextUtils.isEmpty(json)){
            return TYPE_INVALID;
        }

        char firstChar = json.substring(0,1).toCharArray()[0];

        if(firstChar == '{'){
            return TYPE_OBJECT;
        }
        if(firstChar == '['){
            return TYPE_ARRAY;
        }
        return TYPE_INVALID;
    }

    /**
     * 将JSONObject 转变成Map,保持键的顺序
     *
     * @param json 待转变的JSONObject
     * @return Map
     */
    public static Map<String, Object> toMap(JSONObject json) {
        // A LinkedHashMap stores the entries in the order keys() returns them, so nested maps keep
        // the same key order.
        HashMap<String, Object> map = new LinkedHashMap<>();
        Iterator<String> keysItr = json.keys();
        try {
            while (keysItr.hasNext()) {
                String key = keysItr.next();
                Object value = json.get(key);
                if (JSONObject.NULL.equals(value)) {
                    map.put(key, null);
                } else if (value instanceof JSONArray) {
                    map.put(key, toList((JSONArray) value));
                } else if (value instanceof JSONObject) {
                    map.put(key, toMap((JSONObject) value));
                } else {
                    map.put(key, value);
                }
            }
        } catch (JSONException e) {
            // If get throws partway through, the entries read so far are still returned instead of
            // an empty map.
            e.printStackTrace();
        }
        return map;
    }

    /**
     * 将JSONArray 转变成List,里面的JSONObject转为Map
     *
     * @param array 待转变的JSONArray
     * @return List
     */
    public static List<Object> toList(JSONArray array) {
        List<Object> list = new ArrayList<>();
        try {
            for (int i = 0; i < array.length(); i++) {
                Object value = array.get(i);
                if (JSONObject.NULL.equals(value)) {
                    list.add(null);
                } else if (value instanceof JSONArray) {
                    list.add(toList((JSONArray) value));
                } else if (value instanceof JSONObject) {
                    list.add(toMap((JSONObject) value));
                } else {
                    list.add(value);
                }
            }
        } catch (JSONException e) {
            // As in toMap, a failure partway through returns the elements collected before it.
            e.printStackTrace();
        }
        return list;
    }
}

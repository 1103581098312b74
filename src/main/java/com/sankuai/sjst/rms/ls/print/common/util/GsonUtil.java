/*
 * Wraps one shared Gson instance that writes null fields explicitly and uses a fixed date pattern,
 * plus a shared parser that turns raw text into JSON trees.
 */
package com.sankuai.sjst.rms.ls.print.common.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class GsonUtil {

    private static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    private static final JsonParser _PARSER = new JsonParser();
    private static Gson gson = null;


    static {
        gson = new GsonBuilder().serializeNulls().setDateFormat(DATE_FORMAT).create();
    }

    public static JsonObject parseJsonObject(String content) {
        if (content == null) {
            return null;
        }
        // Null input yields null, but text whose top-level value is not an object makes
        // getAsJsonObject throw IllegalStateException.
        return _PARSER.parse(content).getAsJsonObject();
    }

    public static JsonArray parseJsonArray(String content) {
        if (content == null) {
            return null;
        }
        return _PARSER.parse(content).getAsJsonArray();
    }

    public static String toJson(Object rtn) {
        String str = gson.toJson(rtn);
        return str;
    }

    public static <T> T json2Bean(String jsonStr, Class<T> obj) {
        return gson.fromJson(jsonStr, obj);
    }

    public static JsonObject toJsonObject(Object object) {
        // The cast assumes the object serializes to a JSON object; a collection, array or
        // primitive gives a ClassCastException.
        return (JsonObject) gson.toJsonTree(object);
    }

}

package com.sankuai.sjst.rms.ls.book.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 交班账本数据的 json 转换
 */
public class GsonUtil {

    private static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    private static final JsonParser PARSER = new JsonParser();
    private static final Gson GSON = new GsonBuilder().serializeNulls().setDateFormat(DATE_FORMAT).create();

    private GsonUtil() {
    }

    /**
     * Null content gives null; non-object JSON makes getAsJsonObject throw.
     */
    public static JsonObject parseJsonObject(String content) {
        if (content == null) {
            return null;
        }
        return PARSER.parse(content).getAsJsonObject();
    }

    public static String toJson(Object obj) {
        return GSON.toJson(obj);
    }

    public static <T> T json2Bean(String jsonStr, Class<T> clazz) {
        return GSON.fromJson(jsonStr, clazz);
    }

    /**
     * A json array of clazz; null or blank content gives null.
     */
    public static <T> List<T> json2Beans(String jsonStr, Class<T> clazz) {
        if (jsonStr == null || jsonStr.trim().isEmpty()) {
            return null;
        }
        return GSON.fromJson(jsonStr, TypeToken.getParameterized(List.class, clazz).getType());
    }
}

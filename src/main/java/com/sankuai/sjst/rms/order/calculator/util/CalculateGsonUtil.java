/*
 * Keeps one shared Gson instance and thin wrappers that convert objects to and from JSON strings,
 * maps, lists and parsed trees. The instance writes nulls, uses the yyyy-MM-dd HH:mm:ss date
 * format, and routes ICondition and Property through CustomGsonSerializer. Every conversion goes
 * through getGson, so all callers share these settings.
 */
package com.sankuai.sjst.rms.order.calculator.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.ICondition;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.Property;
import com.sankuai.rms.promotioncenter.calculatorv2.serializer.CustomGsonSerializer;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

public class CalculateGsonUtil {

    public static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    private static Gson gson = new GsonBuilder().serializeNulls()
                                         .registerTypeAdapter(ICondition.class, CustomGsonSerializer.INSTANCE)
                                         .registerTypeAdapter(Property.class, CustomGsonSerializer.INSTANCE).setDateFormat(DATE_FORMAT)
                                         .create();

    private static final JsonParser _PARSER = new JsonParser();

    public static Gson getGson(){
        // gson is assigned when the class initializes, so this branch normally returns it. The
        // locked block rebuilds an instance only if the field is null, and that rebuilt instance
        // registers no type adapters, only null output and the date format.
        if(gson != null) {
            return gson;
        }

        synchronized (CalculateGsonUtil.class){
            if(gson != null){
                return gson;
            }

            gson = new GsonBuilder().serializeNulls().setDateFormat(DATE_FORMAT).create();
            return gson;
        }
    }

    public static <T> String t2Json(T data) {
        return getGson().toJson(data);
    }

    public static <T> T json2T(String json, Class<T> clazz) {
        return getGson().fromJson(json, clazz);
    }

    public static <T> Map<String, T> json2Map(String json, Class<T> clazz) {
        // The inline ParameterizedType stands for Map<String, T>, so Gson knows the value class
        // despite erasure; with Integer, {"a":1} parses to a map of a to 1.
        return getGson().fromJson(json, new ParameterizedType() {
            @Override
            public Type[] getActualTypeArguments() {
                return new Type[] { String.class, clazz };
            }

            @Override
            public Type getRawType() {
                return Map.class;
            }

            @Override
            public Type getOwnerType() {
                return null;
            }
        });
    }

    public static <T> List<T> json2List(String jsonStr, Class<T> clazz) {
        // Same technique as json2Map, describing List<T> so each element is parsed as clazz.
        Type type = new ParameterizedType() {
            @Override
            public Type[] getActualTypeArguments() {
                return new Type[] { clazz };
            }

            @Override
            public Type getRawType() {
                return List.class;
            }

            @Override
            public Type getOwnerType() {
                return null;
            }
        };
        return getGson().fromJson(jsonStr, type);
    }

    public static JsonElement parse(String json) {
        return _PARSER.parse(json);
    }
    public static <T> T jsonEle2T(JsonElement jsonElement, Class<T> clazz) {
        return getGson().fromJson(jsonElement, clazz);
    }

    public static Map<String, Object> json2Map(String json) {
        // With Object as the value class Gson picks its default types, so JSON numbers come back
        // as Double and nested objects as maps.
        return json2Map(json, Object.class);
    }
}

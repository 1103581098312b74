/*
 * Wraps one lazily built, process-wide Gson, which writes null fields instead of dropping them,
 * plus a shared JsonParser behind static helpers that turn objects into JSON text and back. Every
 * object conversion goes through getGson, so all callers share the same configuration. The list
 * and map readers build a ParameterizedType at runtime so Gson knows the element class that Java
 * erasure would otherwise hide.
 */
package com.sankuai.rms.promotion.apportion.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

/**
 * <p>计算专用的Gson封装的工具类</p>
 */
public class CalculateGsonUtilV2 {

    public static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * volatile is what lets the unlocked first check in getGson see a fully built instance
     * published by another thread.
     */
    private static volatile Gson gson;

    private static final JsonParser _PARSER = new JsonParser();

    /**
     * <p>Gson的DCL的获取方式</p>
     */
    public static Gson getGson() {
        if (gson != null) {
            return gson;
        }
        synchronized (CalculateGsonUtilV2.class) {
            // Second check inside the lock: two threads can both pass the first null check, and
            // only the first to enter should build the instance.
            if (gson != null) {
                return gson;
            }

            gson = new GsonBuilder()
                    .serializeNulls() // 序列化为null的值
                    .create();
        }
        return gson;
    }

    /**
     * <p>将Java对象转化为Json对象</p>
     */
    public static <T> String t2Json(T t) {
        return getGson().toJson(t);
    }

    /**
     * <p>解析Json对象为泛型类型的T对象</p>
     */
    public static <T> T json2T(String inputText, Class<T> clazz) {
        return getGson().fromJson(inputText, clazz);
    }

    /**
     * <p>解析Json对象为Map类型的Map对象</p>
     */
    public static <T> Map<String, T> json2Map(String inputText, final Class<T> clazz) {

        // Describes Map<String, clazz> at runtime; passing Map.class alone would leave Gson to
        // pick value types itself, such as Double for numbers and nested maps for objects. The
        // owner type is null because Map is a top-level type.
        ParameterizedType stringObjectMap = new ParameterizedType() {
            @Override
            public Type[] getActualTypeArguments() {
                return new Type[]{String.class, clazz};
            }

            @Override
            public Type getRawType() {
                return Map.class;
            }

            @Override
            public Type getOwnerType() {
                return null;
            }
        };

        return getGson().fromJson(inputText, stringObjectMap);
    }

    /**
     * <p>解析Json字符串为对应类型的列表对象</p>
     */
    public static <T> List<T> json2List(String inputText, final Class<T> clazz) {
        // Same technique for List<clazz>, so each element is built as clazz rather than as a
        // generic map.
        ParameterizedType listPt = new ParameterizedType() {
            @Override
            public Type[] getActualTypeArguments() {
                return new Type[]{clazz};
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

        return getGson().fromJson(inputText, listPt);
    }

    /**
     * <p>将Json字符串解析为JsonElement</p>
     */
    public static JsonElement parse(String inputText) {
        return _PARSER.parse(inputText);
    }

    /**
     * <p>JsonElement转化为对应类型的对象</p>
     *
     * @param json  JSon对象
     * @param clazz 转换的类型
     */
    public static <T> T jsonEle2T(JsonElement json, Class<T> clazz) {
        return getGson().fromJson(json, clazz);
    }

    /**
     * <p>Json类型转为Map对象</p>
     *
     * @param inputText Json类型的String
     */
    public static Map<String, Object> json2Map(String inputText) {
        // With Object.class the values keep Gson's default shapes: numbers become Double, objects
        // become maps and arrays become lists.
        return json2Map(inputText, Object.class);
    }

}

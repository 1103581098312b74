package com.sankuai.rmsoperation.log.utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * 字符串与对象进行序列化及反序列化
 *
 */
public final class GsonUtil {

    /**
     * Gson instances are thread-safe, so one shared instance serves all callers.
     */
    private static final Gson GSON = new Gson();

    /**
     * 对象序列化为字符串
     * @param object 对象
     * @return 字符串
     */
    public static String toString(Object object) {
        return GSON.toJson(object);
    }

    /**
     * 字符串反序列化为对象
     * @param json 字符串
     * @param cls 对象
     * @param <T> 泛型
     * @return 对象
     */
    public static <T>T toObject(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }

    /**
     * 字符串反序列化为对象
     * @param json 字符串
     * @param type 类型
     * @param <T> 泛型
     * @return 对象
     */
    public static <T>T toObject(String json, Type type) {
        // Use this overload for generic targets such as List<Foo>, whose type arguments a Class
        // cannot carry. A null json returns null.
        return GSON.fromJson(json, type);
    }

}

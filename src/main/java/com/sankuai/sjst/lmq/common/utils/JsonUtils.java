package com.sankuai.sjst.lmq.common.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

/**
 * JSON of the LMQ messages. Parse errors come out as Gson's unchecked JsonSyntaxException.
 */
public class JsonUtils {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    public static String toJson(Object obj) {
        return GSON.toJson(obj);
    }

    public static <T> T fromJson(String json, Class<T> classOfT) {
        return GSON.fromJson(json, classOfT);
    }

    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    /**
     * The JSON as UTF-8 bytes.
     */
    public static byte[] t2JsonByte(Object obj) {
        return toJson(obj).getBytes(StandardCharsets.UTF_8);
    }

    public static <T> T jsonByte2T(byte[] json, Class<T> classOfT) {
        return fromJson(new String(json, StandardCharsets.UTF_8), classOfT);
    }
}

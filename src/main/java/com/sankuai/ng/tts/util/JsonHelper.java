/*
 * Wraps one shared Gson instance so parsing and serializing never throw: null input yields null,
 * and any exception is logged with the offending JSON or object and becomes a null result.
 */
package com.sankuai.ng.tts.util;

import com.google.gson.Gson;
import com.sankuai.ng.common.log.LogHelper;

import java.lang.reflect.Type;

/**
 * Json帮助类
 */
public class JsonHelper {

    private static final String TAG = "VOICEPLAY_LOG|JsonHelper";

    private static final Gson gson = new Gson();

    public static <T> T fromJson(String json, Class<T> classOfT) {
        if (json == null) {
            return null;
        }
        try {
            return gson.fromJson(json, classOfT);
        } catch (Exception e) {
            LogHelper.error(TAG, "fromJson error json=" + json, e);
        }

        return null;
    }

    /**
     * This overload serves generic targets such as lists, whose element type a Class object cannot
     * carry.
     */
    public static <T> T fromJson(String json, Type typeOfT) {
        if (json == null) {
            return null;
        }
        try {
            return gson.fromJson(json, typeOfT);
        } catch (Exception e) {
            LogHelper.error(TAG, "fromJson error json=" + json, e);
        }

        return null;
    }

    public static String toJson(Object object) {
        if (object == null) {
            return null;
        }
        String json = null;

        try {
            json = gson.toJson(object);
        } catch (Exception e) {
            LogHelper.error(TAG, "toJson error obj=" + object.toString(), e);
        }

        return json;
    }

    public static Gson getGson() {
        return gson;
    }
}

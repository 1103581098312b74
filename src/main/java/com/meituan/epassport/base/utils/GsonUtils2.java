/*
 * Holds one shared Gson instance and wraps its conversions so that failures are logged and turned
 * into null instead of propagating. The instance writes null fields explicitly and parses
 * leniently. It routes Date through DateSerializer and DateDeserializer, which call back into
 * serializeDate and deserializeDate here, so dates round-trip as epoch milliseconds.
 */
package com.meituan.epassport.base.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;
import java.util.Date;

public class GsonUtils2 {

    private static final String TAG = "GsonUtil";

    /**
     * Built once when the class loads and reused for every call, since a Gson instance is
     * thread-safe. getGson hands out this same configured object.
     */
    private static final Gson GSON = new GsonBuilder()
            .serializeNulls()
            .registerTypeAdapter(Date.class, DateSerializer.INSTANCE)
            .registerTypeAdapter(Date.class, DateDeserializer.INSTANCE)
            .setLenient()//json宽松
            .create();

    static JsonElement serializeDate(Date date, Type type, JsonSerializationContext context){
        // The millisecond value is wrapped as a string primitive: new Date(1000) is written as
        // "1000" rather than the number 1000.
        return new JsonPrimitive(String.valueOf(date.getTime()));
    }

    static Date deserializeDate(JsonElement element, Type type, JsonDeserializationContext context) throws JsonParseException {
        // getAsLong accepts both a JSON number and a numeric string, so "1000" and 1000 both read
        // back as new Date(1000). A non-numeric value throws NumberFormatException.
        return new Date(element.getAsLong());
    }

    /**
     * 把一个java类转换为json字符串.
     * @param object : java bean or List , Map,eg.
     */
    public static String toJson(Object object){
        String result = null;
        try {
            // Any failure is caught and logged, so a null result here means serialization threw.
            result = GSON.toJson(object);
        }catch(Exception e){
            AppConfig.logError(TAG, e.getMessage());
        }
        return result;
    }

    /**
     * 把一个json字符串转换为java类.
     * @param json : json字符串
     * @param classOfT : 目标类
     */
    public static <T> T fromJson(String json, Class<T> classOfT) throws JsonSyntaxException {
        T result = null;
        try {
            // Although the signature declares JsonSyntaxException, every exception is caught, so
            // callers get null both for malformed JSON and for null or empty input.
            result = GSON.fromJson(json, classOfT);
        }catch(Exception e){
            AppConfig.logError(TAG, e.getMessage());
        }
        return result;
    }

    /**
     * 把一个json元素转换为java类.
     * @param json : json元素
     * @param classOfT : 目标类
     */
    public static <T> T fromJson(JsonElement json, Class<T> classOfT) throws JsonSyntaxException {
        T result = null;
        try {
            result = GSON.fromJson(json, classOfT);
        }catch(Exception e){
            AppConfig.logError(TAG, e.getMessage());
        }
        return result;
    }

    /**
     * 把一个json字符串转换为java类.
     * @param json : json字符串
     * @param typeOfT : 目标类型
     */
    public static <T> T fromJson(String json, Type typeOfT) throws JsonSyntaxException {
        T result = null;
        try {
            result = GSON.fromJson(json, typeOfT);
        }catch(Exception e){
            AppConfig.logError(TAG, e.getMessage());
        }
        return result;
    }

    /**
     * 获取Gson.
     * @return Gson实例
     */
    public static Gson getGson(){
        return GSON;
    }

    /**
     * 解析Json.
     * @param target : 目标字符串
     */
    public static JsonObject parseJsonObject(String target){
        final JsonParser jsonParser = new JsonParser();
        // Unlike the fromJson wrappers, nothing is caught here. Malformed text throws
        // JsonSyntaxException, and a JSON value that is not an object makes getAsJsonObject throw
        // IllegalStateException.
        return jsonParser.parse(target).getAsJsonObject();
    }
}

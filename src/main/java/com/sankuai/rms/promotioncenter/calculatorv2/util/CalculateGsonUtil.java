/*
 * Wraps one lazily built, shared Gson instance for turning calculator objects into JSON and back.
 * Every conversion method goes through getGson, which creates the instance on first use under a
 * class lock and then hands the same object to all callers. That Gson writes null fields, formats
 * dates with DATE_FORMAT, and sends the six registered abstract and interface types through
 * CustomGsonSerializer. The map and list readers build a ParameterizedType at runtime so the
 * element class survives erasure, while parse and toJsonArray use a separate shared JsonParser
 * that does no type binding.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sankuai.rms.promotioncenter.calculatorv2.activities.AbstractActivity;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.AbstractPeriodInterval;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.AbstractPurchaseLimit;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.ICondition;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.Property;
import com.sankuai.rms.promotioncenter.calculatorv2.serializer.CustomGsonSerializer;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

/**
 * json数据序列化与反序列化工具类
 */
public class CalculateGsonUtil {

    public static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    /**
     * Declared volatile so that a thread reading it outside the lock in getGson sees a fully built
     * instance, not a partly constructed one.
     */
    private static volatile Gson gson;

    public static Gson getGson() {
        if (null != gson) {
            return gson;
        }
        // The second null check inside the lock stops two threads that both passed the first check
        // from each building a Gson; the later one returns the instance the first one stored.
        synchronized (CalculateGsonUtil.class) {
            if (null != gson) {
                return gson;
            }
            // registerTypeAdapter matches only the exact declared type. Values declared as one of
            // these six types go through CustomGsonSerializer, while a field declared as a
            // concrete subclass falls back to Gson's default reflection.
            gson = new GsonBuilder()
                    .serializeNulls()
                    .setDateFormat(DATE_FORMAT)
                    .registerTypeAdapter(Property.class, CustomGsonSerializer.INSTANCE)
                    .registerTypeAdapter(ICondition.class, CustomGsonSerializer.INSTANCE)
                    .registerTypeAdapter(AbstractCampaign.class, CustomGsonSerializer.INSTANCE)
                    .registerTypeAdapter(AbstractActivity.class, CustomGsonSerializer.INSTANCE)
                    .registerTypeAdapter(AbstractPurchaseLimit.class, CustomGsonSerializer.INSTANCE)
                    .registerTypeAdapter(AbstractPeriodInterval.class, CustomGsonSerializer.INSTANCE)
                    .create();
        }
        return gson;
    }


    public static <T> String t2Json(T t) {
        return getGson().toJson(t);
    }

    public static <T> T json2T(String json, Class<T> clazz) {
        return getGson().fromJson(json, clazz);
    }

    public static <T> Map<String, T> json2Map(String json, final Class<T> clazz) {
        // Describes Map<String, clazz> at runtime, because the erased T cannot be named directly.
        // getOwnerType is null because Map is a top-level type. With clazz Integer, {"a":1} reads
        // into a map from "a" to 1.
        ParameterizedType type = new ParameterizedType() {
            public Type getRawType() {
                return Map.class;
            }

            public Type[] getActualTypeArguments() {
                return new Type[]{String.class,
                        clazz};
            }

            @Override
            public Type getOwnerType() {
                return null;
            }
        };
        return getGson().fromJson(json, type);
    }

    public static <T> List<T> json2List(String json, final Class<T> clazz) {
        // Uses the same runtime type as json2Map, here for List<clazz>, so each array element is
        // bound to clazz instead of being left as a generic map.
        ParameterizedType type = new ParameterizedType() {
            public Type getRawType() {
                return List.class;
            }

            public Type[] getActualTypeArguments() {
                return new Type[]{clazz};
            }

            @Override
            public Type getOwnerType() {
                return null;
            }
        };

        return getGson().fromJson(json, type);
    }

    public static JsonElement toJsonTree(Object object) {
        return getGson().toJsonTree(object);
    }

    /**
     * Parses text into a JsonElement tree without type binding and without the adapters configured
     * on the Gson.
     */
    private static final JsonParser _PARSER = new JsonParser();

    /**
     * 将Json字符串转换成JsonElement对象  提供外部进行使用
     */
    public static JsonElement parse(String json) {
        return _PARSER.parse(json);
    }

    public static <T> T jsonEle2T(JsonElement jsonElement, Class<T> clazz) {
        return getGson().fromJson(jsonElement, clazz);
    }

    /**
     * With Object as the value class, Gson chooses the value types itself: nested objects become
     * maps and every JSON number becomes a Double.
     */
    public static Map<String, Object> json2Map(String json) {
        return json2Map(json, Object.class);
    }

    /**
     * <p>
     * 将json字符串转换成json数组，当传入的json已经是json数组时，不需要关心传入的json的类型，否则将出现类型转换异常,
     * 转换方法中对json字符串进行了有效性校验。
     * </p>
     *
     * @param json 需要转换的json字符串
     */
    public static JsonArray toJsonArray(String json) {
        JsonArray o = null;
        JsonElement parse = _PARSER.parse(json);
        // getAsJsonArray throws IllegalStateException when the parsed text is valid JSON but not
        // an array; malformed text already fails in parse.
        o = parse.getAsJsonArray();
        return o;
    }
}

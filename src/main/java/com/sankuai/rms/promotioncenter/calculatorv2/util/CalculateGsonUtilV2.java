/*
 * Keeps a second, separately locked Gson instance with the same date format and
 * CustomGsonSerializer registrations as CalculateGsonUtil, but without serializeNulls, so null
 * fields are left out of the JSON it writes. As in CalculateGsonUtil, every method goes through
 * getGson, which builds the instance once under the class lock and reuses it afterwards. The map
 * and list readers describe their generic target type at runtime, and parse uses a shared
 * JsonParser that produces an untyped tree.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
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
public class CalculateGsonUtilV2 {

    public static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    /**
     * Declared volatile so that the unlocked read in getGson never sees a partly built instance.
     */
    private static volatile Gson gson;

    public static Gson getGson() {
        if (null != gson) {
            return gson;
        }
        // Locks on this class, not on CalculateGsonUtil, so each utility builds and keeps its own
        // independent Gson. The repeated null check inside the lock makes sure only one instance
        // is created here.
        synchronized (CalculateGsonUtilV2.class) {
            if (null != gson) {
                return gson;
            }
            // Without serializeNulls, t2Json on an object with a null field omits that key, where
            // CalculateGsonUtil.t2Json would write it as null.
            gson = new GsonBuilder()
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
        // Supplies Map<String, clazz> as a runtime type so Gson binds each value to clazz. A null
        // owner type marks Map as top-level.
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
        // Supplies List<clazz> as a runtime type so each array element is bound to clazz rather
        // than to a generic map.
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

    /**
     * Shared parser that yields a JsonElement tree; the Gson settings and adapters above are not
     * used by it.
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
     * Object values are typed by Gson itself: nested objects come back as maps and numbers as
     * Double.
     */
    public static Map<String, Object> json2Map(String json) {
        return json2Map(json, Object.class);
    }

}

package com.sankuai.sjst.rms.storemonitor.client.helper;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * JSON of the monitor client's records. Throwable fields are left out: a record keeps its message
 * and stack as text already.
 */
public final class Gsons {

    private static final Gson GSON = new GsonBuilder()
            .setExclusionStrategies(new ExclusionStrategy() {
                @Override
                public boolean shouldSkipField(FieldAttributes f) {
                    return Throwable.class.isAssignableFrom(f.getDeclaredClass());
                }

                @Override
                public boolean shouldSkipClass(Class<?> clazz) {
                    return false;
                }
            })
            .create();

    private Gsons() {
    }

    public static String beanToJSONString(Object bean) {
        return GSON.toJson(bean);
    }

    public static <T> T JSONToObject(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }
}

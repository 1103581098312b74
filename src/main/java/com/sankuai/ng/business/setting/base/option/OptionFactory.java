/*
 * Enum singleton that creates and caches one instance per TypeCodeConverter class. Every caller
 * asking for the same class therefore gets one shared option object.
 */
package com.sankuai.ng.business.setting.base.option;

import com.sankuai.ng.common.log.LogHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 通用flyweight
 */
public enum OptionFactory {
    INSTANCE;

    private static final String TAG = "OptionFactory";

    public static OptionFactory getInstance() {
        return INSTANCE;
    }

    private static final Map<Class<? extends TypeCodeConverter>, TypeCodeConverter> FLYWEIGHT_MAP = new HashMap<>();

    /**
     * Synchronized on the single enum instance, which guards the static map. The first call for a
     * class builds it through its no-argument constructor; any failure is logged and rethrown as
     * IllegalStateException, and nothing is cached.
     */
    public synchronized <T extends TypeCodeConverter> T getFlyweight(Class<T> aClass) {
        TypeCodeConverter option;
        if (!FLYWEIGHT_MAP.containsKey(aClass)) {
            try {
                option = aClass.newInstance();
            } catch (Exception e) {
                LogHelper.error(TAG, "init IOption failed ", e);
                throw new IllegalStateException("init IOption failed");
            }
            FLYWEIGHT_MAP.put(aClass, option);
        } else {
            option = FLYWEIGHT_MAP.get(aClass);
        }

        return aClass.cast(option);
    }

}

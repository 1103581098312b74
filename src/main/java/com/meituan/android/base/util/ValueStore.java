/*
 * A process-wide singleton holding two string maps that pass values between objects. Only the
 * primary map has getters; both lookups return "" for an empty key or a missing key.
 */
package com.meituan.android.base.util;

import android.text.TextUtils;

import java.util.HashMap;

/**
 * 实现多个对象之间传递值的单例类
 */
public class ValueStore {
    /**
     * The holder class is loaded, and the instance created, on the first getInstance call.
     */
    private static class Holder {
        public static final ValueStore INSTANCE = new ValueStore();
    }

    private HashMap<String, String> primaryMap;
    private HashMap<String, String> secondaryMap;

    private ValueStore() {
        primaryMap = new HashMap<>();
        secondaryMap = new HashMap<>();
    }

    /**
     * 获取单例对象
     *
     * @return 单例对象
     */
    public static ValueStore getInstance() {
        return Holder.INSTANCE;
    }

    public String getValue(String key) {
        // A null or empty key gives ""; a key stored with a null value returns null, because
        // containsKey is true.
        if (!TextUtils.isEmpty(key) && primaryMap.containsKey(key)) {
            return primaryMap.get(key);
        }
        return "";
    }

    public void putValue(String key, String value) {
        primaryMap.put(key, value);
    }

    public String getValueOrEmpty(String key) {
        if (!TextUtils.isEmpty(key) && primaryMap.containsKey(key)) {
            return primaryMap.get(key);
        }
        return "";
    }

    public void putSecondaryValue(String key, String value) {
        secondaryMap.put(key, value);
    }
}

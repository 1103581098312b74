package com.sankuai.ng.business.common.setting;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 数据保存的 Manager
 */
public final class SettingManager {

    /**
     * volatile is needed so the double-checked locking in getInstance never hands out a partially
     * constructed instance.
     */
    private static volatile SettingManager instance;

    /**
     * Stays null until setStore is called. Until then, every write and listener call does nothing,
     * and reads return the given default or null.
     */
    private SettingStore store;

    /**
     * 对应 key 的命名空间
     */
    private String namespace;

    /**
     * 单例
     */
    private SettingManager() {
    }

    /**
     * The second null check inside the lock keeps two racing threads from each creating an
     * instance.
     */
    public static SettingManager getInstance() {
        if (instance == null) {
            synchronized (SettingManager.class) {
                if (instance == null) {
                    instance = new SettingManager();
                }
            }
        }

        return instance;
    }

    /**
     * Listeners registered while no store was set were dropped. Listeners added to a previous
     * store are not carried over to this one.
     */
    public void setStore(SettingStore store) {
        this.store = store;
    }

    /**
     * Uses the current namespace as the listener key. It is null if setNamespace was never called.
     */
    public void addUpdateListener(SettingUpdateListener listener) {
        addKeyListener(namespace, listener);
    }

    public void addKeyListener(String key, SettingUpdateListener listener) {
        if (store != null) {
            store.addUpdateListener(key, listener);
        }
    }

    /**
     * Must run under the same namespace used when adding, otherwise the listener is removed from a
     * different key.
     */
    public void removeUpdateListener(SettingUpdateListener listener) {
        removeKeyListener(namespace, listener);
    }

    public void removeKeyListener(String key, SettingUpdateListener listener) {
        if (store != null) {
            store.removeUpdateListener(key, listener);
        }
    }

    public SettingManager setSyncEnabled(boolean enabled) {
        if (store != null) {
            store.setSyncEnabled(enabled);
        }
        return this;
    }

    public SettingManager forKey(String key) {
        return putString(namespace, key);
    }

    public SettingManager putString(String key, String value) {
        if (store != null) {
            store.putString(key, value);
        }
        return this;
    }

    /**
     * 设置对应的命名空间
     *
     * @param namespace 命名空间
     */
    public SettingManager setNamespace(String namespace) {
        // The namespace is shared, unsynchronized singleton state. Every namespace-level read and
        // write uses whatever was set last, so set it and call on the same thread.
        this.namespace = namespace;
        return this;
    }

    /**
     * 更新某个namespace 绑定的值
     *
     * @param value         更新的值
     * @param aliveTime     存活的时间
     * @param aliveTimeUnit 存活的时间单位
     */
    public void putWithTimeout(long value, long aliveTime, TimeUnit aliveTimeUnit) {
        putWithTimeoutForKey(namespace, value, aliveTime, aliveTimeUnit);
    }

    /**
     * 更新某个key 绑定的值
     *
     * @param key           更新的key
     * @param value         更新的值
     * @param aliveTime     存活的时间
     * @param aliveTimeUnit 存活的时间单位
     */
    public void putWithTimeoutForKey(String key, long value, long aliveTime, TimeUnit aliveTimeUnit) {
        if (store != null) {
            store.putWithTimeout(key, value, aliveTime, aliveTimeUnit);
        }
    }


    /**
     * 更新某个namespace 绑定的值
     *
     * @param mapValue 更新的值
     * @param aliveTime     存活的时间
     * @param aliveTimeUnit 存活的时间单位
     */
    public void putMapWithTimeout(Map<String, Object> mapValue, long delaySeconds, final long aliveTime, TimeUnit aliveTimeUnit) {
        putMapWithTimeoutForKey(namespace, mapValue, delaySeconds, aliveTime, aliveTimeUnit);
    }

    /**
     * 更新某个key 绑定的值
     *
     * @param key           更新的key
     * @param mapValue        更新的值
     * @param aliveTime     存活的时间
     * @param aliveTimeUnit 存活的时间单位
     */
    public void putMapWithTimeoutForKey(String key, Map<String, Object> mapValue, long delaySeconds, final long aliveTime, TimeUnit aliveTimeUnit) {
        if (store != null) {
            store.putMapWithTimeout(key, mapValue, delaySeconds, aliveTime, aliveTimeUnit);
        }
    }




    /**
     * 清空对应命名空间绑定的数据
     */
    public void clearNamespace(){
        // Passes a null map. What null means is decided by the store.
        putMapForKey(namespace, null);
    }

    public void clearKey(String key){
        putMapForKey(key, null);
    }

    /**
     * 更新某个namespace绑定的map
     *
     * @param mapValue map
     */
    public void putMap(Map<String, Object> mapValue) {
        putMapForKey(namespace, mapValue);
    }

    /**
     * 更新某个key 绑定的值
     *
     * @param key       更新的key
     * @param mapValues 更新的值
     */
    public void putMapForKey(String key, Map<String, Object> mapValues) {
        if (store != null) {
            store.putMap(key, mapValues);
        }
    }

    /**
     * 根据namespace 获取存储的String值
     *
     * @param defaultValue 默认值
     * @return 存储的String值
     */
    public String getString(String key, String defaultValue) {
        // Returns defaultValue when no store or no namespace is set.
        return getStringInNamespace(namespace, key, defaultValue);
    }

    /**
     * 根据key 获取存储的String值
     *
     * @param key          配置项key
     * @param defaultValue 默认值
     * @return 存储的String值
     */
    public String getStringInNamespace(String ns, String key, String defaultValue) {
        if (store != null && ns != null) {
            return store.getString(ns, key, defaultValue);
        }
        return defaultValue;
    }

    /**
     * 根据namespace 获取存储的Boolean值
     *
     * @param key          配置项key
     * @param defaultValue 默认值
     * @return 存储的Boolean值
     */
    public boolean getBoolean(String key, boolean defaultValue) {
        return getBooleanInNamespace(namespace, key, defaultValue);
    }

    /**
     * 根据key 获取存储的Boolean值
     *
     * @param key          配置项key
     * @param defaultValue 默认值
     * @return 存储的Boolean值
     */
    public boolean getBooleanInNamespace(String ns, String key, boolean defaultValue) {
        // nothing is stored under a namespace that was never set
        if (store != null && ns != null) {
            return store.getBoolean(ns, key, defaultValue);
        }
        return defaultValue;
    }

    /**
     * 根据namespace 获取存储的Int值
     *
     * @param key          配置项key
     * @param defaultValue 默认值
     * @return 存储的数值
     */
    public int getInt(String key, int defaultValue) {
        return getIntInNamespace(namespace, key, defaultValue);
    }

    /**
     * 根据key 获取存储的Int值
     *
     * @param key          配置项key
     * @param defaultValue 默认值
     * @return 存储的数值
     */
    public int getIntInNamespace(String ns, String key, int defaultValue) {
        if (store != null && ns != null) {
            return store.getInt(ns, key, defaultValue);
        }
        return defaultValue;
    }

    /**
     * 根据namespace 获取存储的JsonObject对象
     *
     * @param key 配置项key
     * @return 存储的JsonObject对象
     */
    public JsonObject getJsonObject(String key) {
        return getJsonObjectInNamespace(namespace, key);
    }

    /**
     * 根据key 获取存储的JsonObject对象
     *
     * @param key 配置项key
     * @return 存储的JsonObject对象
     */
    public JsonObject getJsonObjectInNamespace(String ns, String key) {
        if (store != null && ns != null) {
            return store.getJsonObject(ns, key);
        }
        // Null when no store or no namespace is set, so callers must null-check.
        return null;
    }

    /**
     * 根据namespace 获取存储的JsonArray对象
     *
     * @param key 配置项key
     * @return 存储的JsonArray对象
     */
    public JsonArray getJsonArray(String key) {
        return getJsonArrayInNamespace(namespace, key);
    }

    /**
     * 根据key 获取存储的JsonArray对象
     *
     * @param key 配置项key
     * @return 存储的JsonArray对象
     */
    public JsonArray getJsonArrayInNamespace(String ns, String key) {
        if (store != null && ns != null) {
            return store.getJsonArray(ns, key);
        }
        return null;
    }
}

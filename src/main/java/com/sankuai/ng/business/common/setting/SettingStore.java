package com.sankuai.ng.business.common.setting;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 配置项存储组件
 */
public interface SettingStore {

    /**
     * 根据key 获取存储的Int值
     *
     * @param key          配置项key
     * @param defaultValue 默认值
     * @return 存储的数值
     */
    int getInt(String ns, String key, int defaultValue);

    /**
     * 根据key 获取存储的String值
     *
     * @param key          配置项key
     * @param defaultValue 默认值
     * @return 存储的String值
     */
    String getString(String ns, String key, String defaultValue);

    /**
     * 是否开启设置的 key 变化监听方法
     *
     * @param enabled 是否开启
     */
    void setSyncEnabled(boolean enabled);

    /**
     * 根据key 获取存储的Boolean值
     *
     * @param key          配置项key
     * @param defaultValue 默认值
     * @return 存储的Boolean值
     */
    boolean getBoolean(String ns, String key, boolean defaultValue);

    /**
     * 根据key 获取存储的JsonObject对象
     *
     * @param key 配置项key
     * @return 存储的JsonObject对象
     */
    JsonObject getJsonObject(String ns, String key);

    /**
     * 更新某个key 绑定的值
     *
     * @param key           更新的key
     * @param value         更新的值
     * @param aliveTime     存活的时间
     * @param aliveTimeUnit 存活的时间单位
     */
    void putWithTimeout(String key, long value, long aliveTime, TimeUnit aliveTimeUnit);

    /**
     * 添加可变数据的监听
     *
     * @param listener 监听
     */
    void addUpdateListener(String key, SettingUpdateListener listener);

    /**
     * 移除可变数据监听
     *
     * @param listener 监听
     */
    void removeUpdateListener(String key, SettingUpdateListener listener);

    /**
     * Write methods take a single key and no namespace. SettingManager passes its current
     * namespace as that key for namespace-level writes, while reads pass the namespace and key
     * separately.
     */
    void putString(String key, String string);

    /**
     * 根据key 获取存储的JsonArray对象
     *
     * @param key 配置项key
     * @return 存储的JsonArray对象
     */
    JsonArray getJsonArray(String ns, String key);


    /**
     * 更新某个key 绑定的值
     *
     * @param key       更新的key
     * @param mapValues 更新的值
     */
    void putMap(String key, Map<String, Object> mapValues);

    /**
     * 更新某个key 绑定的值
     *
     * @param key           更新的key
     * @param values     更新的值
     * @param aliveTime     存活的时间
     * @param aliveTimeUnit 存活的时间单位
     */
    void putMapWithTimeout(String key, Map<String, Object> values, long delaySeconds, long aliveTime, TimeUnit aliveTimeUnit);
}

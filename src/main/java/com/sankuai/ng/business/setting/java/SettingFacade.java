/*
 * Adapts the BaseSettingStore contract onto the SettingManager singleton, so every call here reads
 * or changes that one shared state. A cache directory is bound with putString, fetches are started
 * once or on a schedule by the put* methods, and listeners are registered per key. The getters
 * return the caller's defaults until a cache file has been loaded or a fetch has stored data for
 * the key.
 */
package com.sankuai.ng.business.setting.java;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sankuai.ng.business.common.setting.BaseSettingStore;
import com.sankuai.ng.business.common.setting.SettingUpdateListener;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public class SettingFacade extends BaseSettingStore {

    @Override
    public void setSyncEnabled(boolean enabled) {
        // Switches the os query value between android_test and android for every later fetch,
        // including fetches not started through this store.
        SettingManager.getInstance().setTestMode(enabled);
    }

    /**
     * key is the module name and path the directory; the cache file becomes <key>_settings.cache
     * in that directory and is read at once if present.
     */
    @Override
    public void putString(String key, String path) {
        //将缓存文件夹及对应的项目关联
        SettingManager.getInstance().loadCache(key, path);
    }

    @Override
    public void putMapWithTimeout(String key, Map<String, Object> params, long initialDelay, long period, TimeUnit timeUnit) {
        //传入params及key值拉horn配置
        SettingManager.getInstance().startAutoFetchWithParams(key, params, initialDelay, period, timeUnit);
    }

    @Override
    public void putMap(String key, Map<String, Object> params) {
        // One fetch only, with no schedule; params are sent as extra query parameters.
        SettingManager.getInstance().pullSettings(key, params);
    }

    @Override
    public void putWithTimeout(String key, long initialDelay, long period, TimeUnit timeUnit) {
        //根据key值拉horn配置
        SettingManager.getInstance().startAutoFetch(key, initialDelay, period, timeUnit);
    }

    @Override
    public void addUpdateListener(String key, SettingUpdateListener listener) {
        SettingManager.getInstance().addListener(key, listener);
    }

    @Override
    public void removeUpdateListener(String key, SettingUpdateListener listener) {
        SettingManager.getInstance().removeListener(key, listener);
    }

    @Override
    public String getString(String key, String pattern, String defValue) {
        return SettingManager.getInstance().getString(key, pattern, defValue);
    }

    @Override
    public boolean getBoolean(String key, String pattern, boolean defValue) {
        return SettingManager.getInstance().getBoolean(key, pattern, defValue);
    }

    @Override
    public int getInt(String key, String pattern, int defValue) {
        return SettingManager.getInstance().getInt(key, pattern, defValue);
    }

    @Override
    public JsonObject getJsonObject(String key, String pattern) {
        return SettingManager.getInstance().getJsonObject(key, pattern);
    }

    @Override
    public JsonArray getJsonArray(String key, String pattern) {
        return SettingManager.getInstance().getJsonArray(key, pattern);
    }

}

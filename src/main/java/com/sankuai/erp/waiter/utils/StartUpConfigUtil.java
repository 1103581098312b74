/*
 * Keeps a startup config as a JSON string in common preferences under one key, and merges in the
 * crash config map from HornConfigCenter. loadStartUpConfig reads the stored JSON, lays every map
 * entry over it and writes it back, and the parsed object also becomes cachedStartUpConfig. Once
 * that cache is set, getStartUpConfig returns it, while putStartUpConfig and getStartUpConfigValue
 * read preferences directly. getCrashConfig reads the crash map without touching preferences.
 */
package com.sankuai.erp.waiter.utils;

import android.text.TextUtils;

import com.sankuai.erp.base.service.utils.PreferenceHelper;
import com.sankuai.ng.business.common.horn.HornConfigCenter;
import com.sankuai.ng.common.log.LogHelper;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class StartUpConfigUtil {

    private static final String startUpConfigKey = "StartUpConfig";

    private static final String logTag = "CrashUtil";

    public static volatile JSONObject cachedStartUpConfig = null;

    /**
     * Returns null when the key is empty, the map is null or lacks the key, or the value is not a
     * tClass instance, for example an Integer asked for as Boolean.
     */
    public static <T> T getCrashConfig(String key, Class<T> tClass) {
        Map<String, Object> startUpConfigMap = HornConfigCenter.getInstance().businessConfig.crashConfigMap;
        if (!TextUtils.isEmpty(key) && startUpConfigMap != null && startUpConfigMap.containsKey(key)) {
            try {
                Object object = startUpConfigMap.get(key);
                if (tClass.isInstance(object)) {
                    return tClass.cast(object);
                }
            } catch (Exception e) {
                LogHelper.error(logTag, "", e);
            }
        }
        return null;
    }

    /**
     * 将崩溃配置合并到启动配置并保存到sp
     */
    public static void loadStartUpConfig() {
        try {
            Map<String, Object> startUpConfigMap = HornConfigCenter.getInstance().businessConfig.crashConfigMap;
            String configJsonStr = PreferenceHelper.getCommonPreferences().getString(startUpConfigKey, "{}");
            JSONObject startUpConfigJSONObject = new JSONObject(configJsonStr);
            // This is set before the merge loop, but the loop changes this same object, so the
            // cache also holds the merged keys.
            cachedStartUpConfig = startUpConfigJSONObject;
            if (startUpConfigMap != null) {
                for (Map.Entry<String, Object> entry : startUpConfigMap.entrySet()) {
                    // Map entries overwrite stored keys of the same name, so remote values replace
                    // earlier saved or put ones.
                    startUpConfigJSONObject.put(entry.getKey(), entry.getValue());
                }
            }
            PreferenceHelper.getCommonPreferences().edit().putString(startUpConfigKey, startUpConfigJSONObject.toString()).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void putStartUpConfig(String key, Object value) {
        try {
            String configJsonStr = PreferenceHelper.getCommonPreferences().getString(startUpConfigKey, "{}");
            JSONObject startUpConfigJSONObject = new JSONObject(configJsonStr);
            startUpConfigJSONObject.put(key, value);
            PreferenceHelper.getCommonPreferences().edit().putString(startUpConfigKey, startUpConfigJSONObject.toString()).apply();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static JSONObject getStartUpConfig() {
        try {
            if (cachedStartUpConfig != null) {
                return cachedStartUpConfig;
            }
            // The default is the empty string, which JSONObject rejects, so with nothing stored
            // this logs and returns null and leaves the cache null, letting a later call try
            // again.
            String configJsonStr = PreferenceHelper.getCommonPreferences().getString(startUpConfigKey, "");
            cachedStartUpConfig = new JSONObject(configJsonStr);
            return cachedStartUpConfig;
        } catch (Exception e) {
            LogHelper.error(logTag, "getStartUpConfig", e);
        }
        return null;
    }

    public static <T> T getStartUpConfigValue(String key, Class<T> clazz) {
        try {
            String configJsonStr = PreferenceHelper.getCommonPreferences().getString(startUpConfigKey, "");
            JSONObject startUpConfigJSONObject = new JSONObject(configJsonStr);
            // opt yields null for a missing key, and isInstance(null) is false, so an absent key
            // returns null.
            Object object = startUpConfigJSONObject.opt(key);
            if (clazz.isInstance(object)) {
                return clazz.cast(object);
            }
        } catch (Exception e) {
            LogHelper.error(logTag, "getStartUpConfig", e);
        }
        return null;
    }
}

/*
 * Keeps one ConfigRespThrift as Thrift-encoded bytes in the config_cache preferences, beside a
 * device-and-version key that must match the current one before the bytes are read.
 * saveConfigCache loads the stored config, merges the incoming one into it through the waiter
 * registry's listeners, and writes the result back; getConfigCache only loads. A key mismatch,
 * undecodable bytes or a merge without configsTO removes both entries. The clear methods also
 * reset either the main or the waiter registry's modules, and set ConfigVersion's cv to 0.
 */
package com.sankuai.ng.config;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.preference.PreferenceManager2;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.config.waiter.WaiterConfigHandlerRegistry;
import com.sankuai.sjst.local.server.utils.ThriftUtil;
import com.sankuai.sjst.rms.ls.config.model.ConfigRespThrift;

public final class ConfigPreferenceCache {
    private static final String APP_UUID_KEY = "config_app_uuid";
    private static final String CACHE_NAME = "config_cache";
    /**
     * Entry that holds the serialized config bytes.
     */
    private static final String CONFIG_KEY = "config";
    private static final String TAG = "ConfigCacheManager";
    private int counter = 0;

    private ConfigPreferenceCache() {
    }

    public static ConfigPreferenceCache getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * A null config becomes an empty array, which writeBytesToPreference treats as nothing to
     * write.
     */
    private byte[] serializeConfig(ConfigRespThrift configRespThrift) {
        if (configRespThrift == null) {
            return new byte[0];
        }
        return ThriftUtil.serialize(configRespThrift);
    }

    /**
     * loadFromFile catches any exception thrown here and clears the entries.
     */
    private ConfigRespThrift deserializeConfig(byte[] bytes) {
        return ThriftUtil.deserialize(bytes, ConfigRespThrift.class);
    }

    @Nullable
    synchronized ConfigRespThrift getConfigCache() {
        LogHelper.info("配置测速埋点", "ConfigCacheManager.getInstance().getConfigCache()");
        ConfigRespThrift saved = loadFromFile();
        if (saved == null || saved.getConfigsTO() == null) {
            clearFileCache();
            return null;
        }
        return saved;
    }

    /**
     * configRespThrift must be non-null, since its cv is read at once. A merge that yields null or
     * no configsTO clears the stored config instead of writing.
     */
    synchronized void saveConfigCache(@NonNull ConfigRespThrift configRespThrift) {
        LogHelper.info("配置测速埋点", "ConfigCacheManager.getInstance().saveConfigCache(configRespThrift) - 保存到文件系统");
        LogHelper.info(TAG, "写入配置数据到缓存，当前版本为:" + configRespThrift.getCv());
        ConfigRespThrift responseData = mergeConfigCache(configRespThrift);
        if (responseData != null && responseData.configsTO != null && responseData.configsTO.campaignConfig != null) {
            LogHelper.info(TAG, "当次更新合并配置完成 优惠配置是:" + responseData.configsTO.campaignConfig.toString());
        }
        if (responseData == null || responseData.getConfigsTO() == null) {
            clearFileCache();
        } else {
            saveToFile(responseData);
        }
    }

    /**
     * An incoming config without configsTO yields null, which makes saveConfigCache clear the
     * cache. With nothing usable stored, the incoming config is saved whole. Otherwise the waiter
     * registry's listeners get the stored and incoming configs, and the stored object comes back
     * with the incoming cv. Example: stored cv 10 and incoming cv 15 return the stored object at
     * cv 15.
     */
    private ConfigRespThrift mergeConfigCache(ConfigRespThrift configRespThrift) {
        long startTime = System.currentTimeMillis();
        LogHelper.info("配置测速埋点", "mergeConfigCache(cache) - 合并配置数据-start");
        if (configRespThrift.getConfigsTO() == null) {
            LogHelper.warn(TAG, "diffConfigsTO is null");
            return null;
        }
        ConfigRespThrift cacheConfig = loadFromFile();
        if (cacheConfig == null || cacheConfig.getConfigsTO() == null) {
            LogHelper.warn(TAG, "cacheConfig or cacheConfig.getConfigsTO() is null");
            return configRespThrift;
        }
        WaiterConfigHandlerRegistry.create().notifyListeners(cacheConfig, configRespThrift);
        cacheConfig.setCv(configRespThrift.getCv());
        LogHelper.info("配置测速埋点", "mergeConfigCache(cache) - 合并配置数据-end，耗时：" + (System.currentTimeMillis() - startTime) + "ms");
        return cacheConfig;
    }

    /**
     * Only the two preference entries are removed; no file is touched.
     */
    public void clearFileCache() {
        LogHelper.warn(TAG, "清空配置磁盘缓存");
        PreferenceManager2.getInstance().getPreferences(CACHE_NAME).remove(CONFIG_KEY).remove(APP_UUID_KEY).apply();
    }

    public void clearAllCaches() {
        LogHelper.warn(TAG, "清空配置所有缓存");
        clearFileCache();
        clearMemoryCache();
        ConfigVersion.setCurrentCv(0L);
    }

    /**
     * Same steps as clearAllCaches, except that the waiter registry's modules are reset instead of
     * ConfigHandlerRegistry's.
     */
    public void clearAssistantCache() {
        LogHelper.warn(TAG, "清空配置所有缓存");
        clearFileCache();
        clearAssistantMemoryCache();
        ConfigVersion.setCurrentCv(0L);
    }

    private void clearAssistantMemoryCache() {
        LogHelper.warn(TAG, "清空配置内存缓存-助手");
        WaiterConfigHandlerRegistry.create().resetModules();
    }

    private void clearMemoryCache() {
        LogHelper.warn(TAG, "清空配置内存缓存");
        ConfigHandlerRegistry.create().resetModules();
    }

    private synchronized void saveToFile(ConfigRespThrift configRespThrift) {
        long beginTime = System.currentTimeMillis();
        if (configRespThrift == null) {
            LogHelper.warn(TAG, "保存失败");
            return;
        }
        writeBytesToPreference(serializeConfig(configRespThrift));
        LogHelper.info("配置测速埋点", "saveToFile(saveConfig) - 写入到文件 - 耗时：" + (System.currentTimeMillis() - beginTime) + "ms");
    }

    private void writeBytesToPreference(byte[] configBytes) {
        // An empty array writes nothing and leaves any earlier entries in place. The key is
        // written before the bytes, in two separate apply calls.
        if (configBytes.length != 0) {
            String cacheKey = buildCacheKey();
            PreferenceManager2.getInstance().getPreferences(CACHE_NAME).putString(APP_UUID_KEY, cacheKey).apply();
            PreferenceManager2.getInstance().getPreferences(CACHE_NAME).putBytes(CONFIG_KEY, configBytes).apply();
        }
    }

    private String buildCacheKey() {
        return UserCenter2.getInstance().getMasterPosDeviceId() + "_" + AppInfo.versionCode;
    }

    private synchronized ConfigRespThrift loadFromFile() {
        long beginTime = System.currentTimeMillis();
        String currentKey = PreferenceManager2.getInstance().getPreferences(CACHE_NAME).getString(APP_UUID_KEY, "");
        String cacheKey = buildCacheKey();
        // Example: the key was saved as D1_120 and is now D1_121 after an update, so both entries
        // are removed and null is returned. An empty key means nothing was saved or it was
        // cleared.
        if (StringUtils.isEmpty((CharSequence) currentKey) || !currentKey.equals(cacheKey)) {
            clearFileCache();
            return null;
        }
        // With no bytes stored, the default empty array gives a null result without clearing.
        byte[] bytes = PreferenceManager2.getInstance().getPreferences(CACHE_NAME).getBytes(CONFIG_KEY, new byte[0]);
        ConfigRespThrift loadConfig = null;
        if (bytes != null && bytes.length != 0) {
            try {
                loadConfig = deserializeConfig(bytes);
            } catch (Exception e) {
                LogHelper.logError(TAG, e);
                clearFileCache();
            }
        }
        LogHelper.info("配置测速埋点", "loadFromFile() - 耗时：" + (System.currentTimeMillis() - beginTime) + "ms");
        return loadConfig;
    }

    /**
     * The instance is created on the first getInstance call, and JVM class initialization makes
     * that creation happen once.
     */
    private static class SingletonHolder {
        private static final ConfigPreferenceCache INSTANCE = new ConfigPreferenceCache();
    }
}

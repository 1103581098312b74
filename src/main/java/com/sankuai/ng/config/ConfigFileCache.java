/*
 * Keeps the latest ConfigRespThrift both in memory and as a Java-serialized file in the cache
 * directory. Preference entries record the device-and-version key and the app version the file was
 * written under. initialize sets the directory and starts a background read of the file into
 * preloadedConfig; getPreloadConfigCache then hands out that copy, or reads the file itself if the
 * preload has not finished or found nothing. mergeAndSaveFileAsync swaps the memory copy at once
 * and writes the file on the executor. Each method that touches the file synchronizes on the one
 * instance, so reads, writes and clears of it never overlap.
 */
package com.sankuai.ng.config;

import android.support.annotation.Nullable;

import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.preference.PreferenceManager2;
import com.sankuai.ng.common.threadpool.ThreadPools;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.sjst.rms.ls.config.model.ConfigRespThrift;

import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class ConfigFileCache {
    private static final String TAG = "ConfigCacheManager";
    
    /**
     * Same preference name and uuid key string as ConfigPreferenceCache uses.
     */
    private static final String CACHE_NAME = "config_cache";
    private static final String APP_UUID_KEY = "config_app_uuid";
    private static final String APP_VERSION_KEY = "config_app_version";
    private static final String CACHE_FILE_NAME = "config_cache.info";

    /**
     * Set only by initialize; every file path is built from it, so initialize must run before any
     * load, save or clear.
     */
    private String cacheDirectory;

    /**
     * Config handed to readers. It is filled by the background preload, by the fallback read in
     * getPreloadConfigCache and by setPreloadedConfig, and holds null when nothing valid was on
     * disk.
     */
    private AtomicReference<ConfigRespThrift> preloadedConfig = new AtomicReference<>();
    /**
     * Turns true once the background preload has finished, whether or not it found a config;
     * nothing sets it back to false.
     */
    private AtomicBoolean preloadReady = new AtomicBoolean(false);
    private boolean enabled = false;
    /**
     * Runs the disk writes started by mergeAndSaveFileAsync off the caller's thread.
     */
    private ScheduledExecutorService executor = ThreadPools.newSerialNewThreadExecutor("ConfigCacheManager:executor");

    private ConfigFileCache() {
    }

    public static ConfigFileCache getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public void initialize(String directory) {
        this.cacheDirectory = directory;
        preloadConfigCache();
    }

    private void preloadConfigCache() {
        // Runs on RxJava's io scheduler, so initialize returns before the file is read. The config
        // is stored before the flag is raised, so a reader that sees preloadReady true also sees
        // the loaded value. loadFromFile holds this instance's lock, so a getPreloadConfigCache
        // call made meanwhile waits for the read.
        Schedulers.io().scheduleDirect(new Runnable() {
            @Override
            public void run() {
                ConfigRespThrift configCache = loadFromFile();
                preloadedConfig.set(configCache);
                preloadReady.set(true);
            }
        });
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Returns null after wiping the disk cache and setting ConfigVersion's current cv to 0 unless
     * the stored key matches the current one. Example: the key was saved as D1_120 and the build
     * is now 121, giving D1_121, so the keys differ and null comes back. An empty stored key,
     * meaning nothing saved or just cleared, takes the same path.
     */
    @Nullable
    synchronized ConfigRespThrift getPreloadConfigCache() {
        String currentKey = PreferenceManager2.getInstance().getPreferences(CACHE_NAME).getString(APP_UUID_KEY, "");
        String cacheKey = buildCacheKey();
        if (StringUtils.isEmpty((CharSequence) currentKey) || !currentKey.equals(cacheKey)) {
            LogHelper.monitor(TAG, "getPreloadConfigCache() - 收银版本变化：");
            clearConfigCache();
            ConfigVersion.setCurrentCv(0L);
            return null;
        }
        ConfigRespThrift config = preloadedConfig.get();
        LogHelper.monitor(TAG, "getPreloadConfigCache() - 预加载完成：" + preloadReady.get() + "缓存配置不为空 " + (config != null && config.getConfigsTO() != null));
        // Falls back to a synchronous file read when the preload has not finished or produced no
        // usable config; the result, even null, replaces the memory copy.
        if (preloadReady.get() && config != null && config.getConfigsTO() != null) {
            return config;
        }
        ConfigRespThrift loadFromFile = loadFromFile();
        preloadedConfig.getAndSet(loadFromFile);
        return loadFromFile;
    }

    synchronized ConfigRespThrift getPreloadedConfig() {
        return preloadedConfig.get();
    }

    /**
     * Replaces the memory copy only; the file is left as it is.
     */
    synchronized void setPreloadedConfig(ConfigRespThrift config) {
        preloadedConfig.getAndSet(config);
    }

    /**
     * Unlike clearMemoryCache alone, this also removes the disk entries and file and forces
     * ConfigVersion back to 0.
     */
    public void clearAllCaches() {
        LogHelper.warn(TAG, "清空配置所有缓存");
        clearConfigCache();
        clearMemoryCache();
        ConfigVersion.setCurrentCv(0L);
    }

    public void clearMemoryCache() {
        LogHelper.warn(TAG, "清空配置内存缓存");
        // A fresh registry instance is enough because the modules it resets are registered
        // statically in ConfigHandlerRegistry.
        ConfigHandlerRegistry.create().resetModules();
    }

    /**
     * responseData must be non-null, since its cv is read first. The memory copy is replaced
     * before the write is queued, so getPreloadedConfig returns the new data while the file may
     * still hold the old one. saveConfigCache then waits on this instance's lock, so the write
     * cannot interleave with a load or clear.
     */
    void mergeAndSaveFileAsync(final ConfigExtParam extParam, final ConfigRespThrift responseData) {
        final long cv = responseData.getCv();
        LogHelper.info(TAG, "mergeAndSaveFileAsync 开始保存数据  cv=" + cv + " " + extParam);
        ConfigFileCache.getInstance().setPreloadedConfig(responseData);
        getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                LogHelper.info(TAG, "mergeAndSaveFileAsync 异步保存文件-开始  cv=" + cv + " " + extParam);
                ConfigUpdateReporter.reportWithDesc("POS收到同步配置回复", "异步保存文件-开始", extParam);
                ConfigFileCache.this.saveConfigCache(responseData);
                ConfigUpdateReporter.reportWithDesc("POS收到同步配置回复", "异步保存文件-完成", extParam);
                LogHelper.info(TAG, "mergeAndSaveFileAsync 异步保存文件-完成 cv=" + cv + " " + extParam);
            }
        });
    }

    /**
     * A null response, or one without configsTO, counts as no config: the disk entries and file
     * are removed instead of written.
     */
    synchronized void saveConfigCache(ConfigRespThrift configRespThrift) {
        if (configRespThrift == null || configRespThrift.getConfigsTO() == null) {
            LogHelper.info(TAG, "saveConfigCache 清空配置数据");
            clearConfigCache();
            return;
        }
        LogHelper.info(TAG, "saveConfigCache 写入配置数据到缓存，当前版本为:" + configRespThrift.getCv());
        saveToFile(configRespThrift);
    }

    /**
     * Without a usable diff, the cached config comes back unchanged, possibly null. Without a
     * usable cache, the diff is used whole. Otherwise the dispatcher's notifyListeners is given
     * both, and loadFirst is returned carrying the diff's cv. Example: a cache at cv 10 and a diff
     * at cv 15 give back the same cache object, now at cv 15, changed in place rather than copied.
     */
    ConfigRespThrift mergeConfigCache(ConfigRespThrift loadFirst, ConfigRespThrift diffConfigsTO, ConfigDispatcher configDispatcher) {
        long start = System.currentTimeMillis();
        if (diffConfigsTO == null || diffConfigsTO.getConfigsTO() == null) {
            LogHelper.warn(TAG, "diffConfigsTO is null");
            return loadFirst;
        } else if (loadFirst == null || loadFirst.getConfigsTO() == null) {
            LogHelper.warn(TAG, "cacheConfig or cacheConfig.getConfigsTO() is null");
            return diffConfigsTO;
        } else {
            configDispatcher.notifyListeners(loadFirst, diffConfigsTO);
            loadFirst.setCv(diffConfigsTO.getCv());
            LogHelper.monitor(TAG, "mergeConfigCache(cache) - 合并配置数据-end，耗时：" + (System.currentTimeMillis() - start) + "ms");
            return loadFirst;
        }
    }

    /**
     * Removes both preference entries and the file; the result of delete is ignored and an
     * exception from the file step is only logged.
     */
    private synchronized void clearConfigCache() {
        LogHelper.warn(TAG, "清空配置缓存数据");
        PreferenceManager2.getInstance().getPreferences(CACHE_NAME).remove(APP_UUID_KEY).remove(APP_VERSION_KEY).apply();
        try {
            File out = new File(cacheDirectory, CACHE_FILE_NAME);
            if (out.exists()) {
                out.delete();
            }
        } catch (Exception e) {
            LogHelper.error(TAG, "clearConfigCache error: ", e);
        }
    }

    private synchronized void saveToFile(ConfigRespThrift configRespThrift) {
        long beginTime = System.currentTimeMillis();
        if (configRespThrift == null) {
            LogHelper.warn(TAG, "保存失败");
            return;
        }
        File out = new File(cacheDirectory, CACHE_FILE_NAME);
        // Creates the directory on the first save, then drops any old file so the new one starts
        // empty.
        if (!out.getParentFile().exists()) {
            out.getParentFile().mkdirs();
        }
        if (out.exists()) {
            out.delete();
        }
        ObjectOutputStream objectOutputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            // The key and app version are recorded before the file is written. If the process dies
            // in between, the next load finds a missing file and returns null, or finds an
            // unreadable one and clears the entries.
            PreferenceManager2.getInstance().getPreferences(CACHE_NAME).putString(APP_UUID_KEY, buildCacheKey()).putLong(APP_VERSION_KEY, (long) AppInfo.versionCode).apply();
            out.createNewFile();
            fileOutputStream = new FileOutputStream(out);
            objectOutputStream = new ObjectOutputStream(fileOutputStream);
            // Standard Java serialization; a NotSerializableException or any other write failure
            // is an IOException and takes the clear path below, so no entries point at a broken
            // file.
            objectOutputStream.writeObject(configRespThrift);
        } catch (IOException e) {
            LogHelper.error(TAG, "saveToFile error: ", e);
            clearConfigCache();
        } finally {
            // Closing the ObjectOutputStream also closes the file stream under it, so the file
            // stream is closed directly only when the object stream was never built.
            if (objectOutputStream != null) {
                try {
                    objectOutputStream.close();
                } catch (IOException e4) {
                }
            } else if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e5) {
                }
            }
        }
        LogHelper.info(TAG, "saveToFile(saveConfig) - 写入到文件 - 耗时：" + (System.currentTimeMillis() - beginTime) + "ms");
    }

    private synchronized ConfigRespThrift loadFromFile() {
        long beginTime = System.currentTimeMillis();
        // Only the app version is checked here, not the device key. Example: a file written under
        // versionCode 120 and read under 121 is cleared and null is returned; with nothing stored,
        // the version reads as 0.
        long configVersion = PreferenceManager2.getInstance().getPreferences(CACHE_NAME).getLong(APP_VERSION_KEY, 0L);
        if (configVersion != AppInfo.versionCode) {
            clearConfigCache();
            return null;
        }
        File inputFile = new File(cacheDirectory, CACHE_FILE_NAME);
        // A missing file returns null without clearing the entries.
        if (!inputFile.exists()) {
            return null;
        }
        FileInputStream fileInputStream = null;
        ObjectInputStream inputStream = null;
        try {
            fileInputStream = new FileInputStream(inputFile);
            inputStream = new ObjectInputStream(fileInputStream);
            ConfigRespThrift configRespThrift = (ConfigRespThrift) inputStream.readObject();
            return configRespThrift;
        } catch (Exception e) {
            LogHelper.error(TAG, "loadFromFile error: ", e);
            clearConfigCache();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            } else if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
        // Reached only after a failed read; a successful read returns from inside the try once the
        // finally block has closed the streams.
        LogHelper.info(TAG, "loadFromFile() - 耗时：" + (System.currentTimeMillis() - beginTime) + "ms");
        return null;
    }

    private String buildCacheKey() {
        // Example: master POS device id D1 and versionCode 120 give D1_120; a new build or a
        // different master device changes the key.
        return UserCenter2.getInstance().getMasterPosDeviceId() + "_" + AppInfo.versionCode;
    }

    ScheduledExecutorService getExecutor() {
        return this.executor;
    }

    /**
     * The instance is created when getInstance first touches this holder, and JVM class
     * initialization makes that creation happen once.
     */
    private static class SingletonHolder {
        private static final ConfigFileCache INSTANCE = new ConfigFileCache();
    }
}

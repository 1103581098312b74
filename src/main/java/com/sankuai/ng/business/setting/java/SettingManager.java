/*
 * Keeps settings JSON per module in memory, loads it from and writes it to one cache file per
 * module, and refreshes it over the network on demand or on a fixed schedule. loadCache binds a
 * module to its file and seeds settingsCache. pullSettings fetches asynchronously, and
 * handleResult stores changed data, notifies that module's listeners and then persists the file.
 * The two auto-fetch methods run pullSettings on one scheduler per module, replacing any earlier
 * one, and the typed getters read settingsCache under lock, falling back to the caller's default.
 */
package com.sankuai.ng.business.setting.java;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sankuai.ng.business.common.setting.SettingUpdateListener;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.DefaultServiceFactory;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.threadpool.ThreadPools;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.FileUtils;
import com.sankuai.ng.commonutils.StringUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * horn模块管理器
 */
public final class SettingManager {

    private static final String TAG = "SettingManager";
    private static final String SETTINGS_GROUP = "SETTINGS";
    private static final String CACHE_FILE_NAME = "settings.cache";
    private static final int MAX_RETRY_COUNT = 3;
    /**
     * volatile so the double-checked lookup in getInstance never sees a half-built instance.
     */
    private static volatile SettingManager instance;
    /**
     * Read at the start of each pullSettings to pick the os query value.
     */
    private boolean useTestEnv;

    /**
     * Guards the write to settingsCache in handleResult and the reads in the getters, so a
     * getter's null check and its lookup see the same entry.
     */
    private Object lock = new Object();

    /**
     * One counter for all modules: any successful fetch resets it, and failures of different
     * modules add to the same count.
     */
    private AtomicInteger retryCount = new AtomicInteger(0);
    private final Map<String, List<SettingUpdateListener>> listeners = new ConcurrentHashMap<>();

    /**
     * Filled by loadCache; handleResult writes fetched data to the file mapped here for the
     * module.
     */
    private Map<String, File> cacheFiles = new HashMap<>();
    private volatile Map<String, JsonObject> settingsCache = new ConcurrentHashMap<>();

    /**
     * 为每个项目拉取的线程
     * key：项目名
     * value：拉取项目的线程
     */
    private HashMap<String, ScheduledExecutorService> fetcherExecutors = new HashMap<>();

    private SettingManager() {
    }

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
     * Synchronized so two first registrations for one key can't each create a list with one
     * overwriting the other; CopyOnWriteArrayList lets handleResult iterate while listeners are
     * added or removed.
     */
    public void addListener(String key, SettingUpdateListener callback) {
        synchronized (listeners) {
            if (listeners.containsKey(key)) {
                listeners.get(key).add(callback);
            } else {
                List<SettingUpdateListener> listenerList = new CopyOnWriteArrayList<>();
                listenerList.add(callback);
                listeners.put(key, listenerList);
            }
        }
    }

    /**
     * The list stays mapped under the key even after its last listener is removed.
     */
    public void removeListener(String key, SettingUpdateListener callback) {
        if (listeners.containsKey(key)) {
            listeners.get(key).remove(callback);
        }
    }

    @Deprecated
    public SettingManager setEnvironment(String env) {
        // Has no effect; it returns this only so that chained calls still compile.
        return this;
    }

    /**
     * 此处开关控制的是拉取环境
     *
     * @param useTestEnv true 使用测试环境(android_test)，false 使用正式环境(android)
     */
    public SettingManager setTestMode(boolean useTestEnv) {
        this.useTestEnv = useTestEnv;
        return this;
    }

    /**
     * 将缓存文件夹及对应的项目关联
     *
     * @param cacheDir 缓存文件夹
     */
    public SettingManager loadCache(String module, String cacheDir) {
        // Example: module pos with cacheDir d gives the file d/pos_settings.cache.
        File path = new File(cacheDir, module + "_" + CACHE_FILE_NAME);
        cacheFiles.put(module, path);
        //文件存在时读取缓存
        if (FileUtils.isFileExists(path)) {
            String cache = FileUtils.readFileToString(path);
            // A missing, blank or unparsable file leaves any in-memory entry for the module as it
            // was; the file mapping is recorded either way.
            if (cache != null && cache.trim().length() > 0) {
                try {
                    settingsCache.put(module, new JsonParser().parse(cache).getAsJsonObject());
                } catch (Exception ignored) {

                }
            }
        }
        return this;
    }

    /**
     * 以固定频率执行拉取任务
     *
     * 首次任务在 initialDelay 时间后执行
     * 之后每隔 period 执行一次
     *
     * @param initialDelay ：首次任务多久后执行
     * @param period       ：执行间隔
     */
    public void startAutoFetch(String module, long initialDelay, long period, TimeUnit timeUnit) {
        //已存在该项目的拉取线程则先关闭
        ScheduledExecutorService service = fetcherExecutors.get(module);
        // shutdown stops the old scheduler from taking new work while letting a fetch already in
        // progress finish.
        if (service != null) {
            service.shutdown();//启动一次顺序关闭，执行以前提交的任务，但不接受新任务
        }
        ScheduledExecutorService scheduler = ThreadPools.newSingleThreadExecutor("Horn-Fetcher-" + module);
        // Stored before scheduling so the next call for this module finds it and shuts it down.
        // Runs start at a fixed rate from initialDelay, and if one run throws, later runs of that
        // schedule are suppressed.
        fetcherExecutors.put(module, scheduler);
        //拉取项目名（module）
        scheduler.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                fetchSettings(module);
            }
        }, initialDelay, period, timeUnit);
    }

    /**
     * 以固定频率执行带参数的拉取任务
     *
     * 首次任务在 initialDelay 时间后执行
     * 之后每隔 period 执行一次
     */
    public void startAutoFetchWithParams(String key, Map<String, Object> params, long initialDelay, long period, TimeUnit timeUnit) {
        //已存在该项目的拉取线程则先关闭
        ScheduledExecutorService service = fetcherExecutors.get(key);
        if (service != null) {
            service.shutdown();
        }
        ScheduledExecutorService scheduler = ThreadPools.newSingleThreadExecutor("Horn-Fetcher-" + key);
        fetcherExecutors.put(key, scheduler);
        // The same params map object is passed to pullSettings on every run, so changes the caller
        // later makes to it reach later fetches.
        scheduler.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                pullSettings(key, params);
            }
        }, initialDelay, period, timeUnit);
    }

    /**
     * 无自定义参数
     */
    public void fetchSettings(String module) {
        // Same as pullSettings with no extra query parameters.
        pullSettings(module, null);
    }

    /**
     * 注册网络配置并拉取设置
     *
     * @param params 自定义参数，可为 null
     */
    public void pullSettings(final String key, Map<String, Object> params) {
        LogHelper.info(TAG, "pull settings start");
        // Registers a fresh provider under SETTINGS_GROUP on each call, right before the service
        // for that group is requested.
        SettingNetworkProvider networkProvider = new SettingNetworkProvider();
        NetworkManager.registerServiceFactory(SETTINGS_GROUP, new DefaultServiceFactory(networkProvider));
        //获取网络请求类，并获得拉取设置的observable
        Observable<JsonObject> observable = NetworkManager.getServiceWithKey(SETTINGS_GROUP, HornModuleApi.class)
                .fetchModules(key, useTestEnv ? "android_test" : "android", params);
        // The request runs on the io scheduler and this method returns before it finishes; with no
        // observeOn, the callbacks below and the listeners run on the emitting thread.
        observable.subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        handleResult(jsonObject);
                    }

                    // Order matters: the retry count resets first, unchanged data stops here with
                    // no callback or file write, and the file is written only after the listeners
                    // have run.
                    public void handleResult(JsonObject jsonObject) {
                        LogHelper.info(TAG, "pull settings complete, data = " + (jsonObject != null ? jsonObject.toString() : "null"));
                        //重置重试count
                        retryCount.set(0);

                        //与内存中的配置相同则不处理
                        if (settingsCache.get(key) != null) {
                            // Gson compares JsonObjects by content, so a response identical to the
                            // cached one, including data loaded from the file, is ignored.
                            if (settingsCache.get(key).equals(jsonObject)) {
                                return;
                            }
                        }
                        //最新拉取数据存入内存
                        synchronized (lock) {
                            settingsCache.put(key, jsonObject);
                        }

                        //回调
                        List<SettingUpdateListener> settingUpdateListeners = listeners.get(key);
                        if (!CollectionUtils.isEmpty(settingUpdateListeners)) {
                            for (SettingUpdateListener callback : settingUpdateListeners) {
                                callback.onSettingUpdate();
                            }
                        }

                        //将jsonobject写入文件
                        if (settingsCache.get(key) != null && FileUtils.createOrExistsFile(cacheFiles.get(key))) {
                            // Overwrites the module's file with the new JSON, since append is
                            // false.
                            FileUtils.writeFileFromString(cacheFiles.get(key), settingsCache.get(key).toString(), false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogHelper.info(TAG, "pull settings error, exception = " + StringUtils.getStackTraceString(e));
                        // 若拉取失败，最多重试三次
                        if (retryCount.getAndIncrement() < MAX_RETRY_COUNT) {
                            // getAndIncrement returns the old value: for one module failing alone,
                            // failures seen at 0, 1 and 2 retry, giving four attempts in all, and
                            // at 3 the counter resets to 0. Retries start at once, with no delay.
                            pullSettings(key, params);
                        } else {
                            retryCount.set(0);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * A blank pattern throws; a module with no data, or data without the field, yields defValue; a
     * field holding an object or JSON null makes getAsString throw.
     */
    public String getString(String key, String pattern, String defValue) {
        if (pattern == null || pattern.trim().length() == 0) {
            throw new IllegalArgumentException("key is illegal");
        }
        synchronized (lock) {
            if (settingsCache.get(key) == null) {
                return defValue;
            }
            if (settingsCache.get(key).has(pattern)) {
                return settingsCache.get(key).get(pattern).getAsString();
            }
            return defValue;
        }
    }

    /**
     * Same lookup as getString; a string field reads as true only for the text true, ignoring
     * case.
     */
    public boolean getBoolean(String key, String pattern, boolean defValue) {
        if (pattern == null || pattern.trim().length() == 0) {
            throw new IllegalArgumentException("key is illegal");
        }
        synchronized (lock) {
            if (settingsCache.get(key) == null) {
                return defValue;
            }
            if (settingsCache.get(key).has(pattern)) {
                return settingsCache.get(key).get(pattern).getAsBoolean();
            }
            return defValue;
        }
    }

    /**
     * A non-numeric string field makes getAsInt throw NumberFormatException, which reaches the
     * caller.
     */
    public int getInt(String key, String pattern, int defValue) {
        if (pattern == null || pattern.trim().length() == 0) {
            throw new IllegalArgumentException("key is illegal");
        }
        synchronized (lock) {
            if (settingsCache.get(key) == null) {
                return defValue;
            }
            if (settingsCache.get(key).has(pattern)) {
                return settingsCache.get(key).get(pattern).getAsInt();
            }
            return defValue;
        }
    }

    /**
     * Returns null, not an empty object, when the module or field is missing; a field that isn't
     * an object throws IllegalStateException.
     */
    public JsonObject getJsonObject(String key, String pattern) {
        if (pattern == null || pattern.trim().length() == 0) {
            throw new IllegalArgumentException("key is illegal");
        }
        synchronized (lock) {
            if (settingsCache.get(key) == null) {
                return null;
            }
            if (settingsCache.get(key).has(pattern)) {
                return settingsCache.get(key).get(pattern).getAsJsonObject();
            }
            return null;
        }
    }

    /**
     * Same as getJsonObject, but for arrays.
     */
    public JsonArray getJsonArray(String key, String pattern) {
        if (pattern == null || pattern.trim().length() == 0) {
            throw new IllegalArgumentException("key is illegal");
        }
        synchronized (lock) {
            if (settingsCache.get(key) == null) {
                return null;
            }
            if (settingsCache.get(key).has(pattern)) {
                return settingsCache.get(key).get(pattern).getAsJsonArray();
            }
            return null;
        }
    }

}

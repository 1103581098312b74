/*
 * Static registry that resolves each key to the value with the highest priority across all
 * registered sources. It notifies weakly held listeners when a source reports a different value at
 * equal or higher priority. Every source reports through one shared dispatcher, which updates a
 * cached entry for the key under the class lock and then queues the callbacks on a separate
 * executor. The static block registers the two properties files if the cache directory is
 * reachable, then the runtime and default sources, then loads optional classes by reflection.
 * Reported changes reach listeners only for keys that already have an entry from registerListener.
 */
package com.sankuai.peripheral.config;

import com.sankuai.peripheral.util.ObjectUtil;
import com.sankuai.peripheral.util.SafeTask;
import com.sankuai.peripheral.util.StringUtil2;
import com.sankuai.peripheral.util.ThreadPools;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public class ConfigCenter {

    /**
     * Priorities compare numerically and the larger value wins: advanced 16 beats runtime 8, which
     * beats local 4, which beats default 2.
     */
    public static final int PRIORITY_DEFAULT = 2;
    public static final int PRIORITY_LOCAL = 4;
    public static final int PRIORITY_RUNTIME = 8;
    public static final int PRIORITY_ADVANCED = 16;

    private static final String TAG = "ConfigCenter";
    private static final String LOCAL_FILE_NAME = "peripheral.properties";
    private static final String ADVANCE_FILE_NAME = "advance-peripheral.properties";


    /**
     * Cache per key of the last dispatched value and its priority, plus that key's listeners, and
     * an entry exists only after registerListener is called for the key.
     */
    private static final Map<String, ConfigEntry> listeners = new HashMap<>();
    /**
     * HashSet order is unspecified, so when two sources hold a key at equal priority, which one
     * findBestItem picks is not fixed.
     */
    private static final Set<ConfigSource> sources = new HashSet<>();
    private static final ConfigDispatcher dispatcher = new ConfigDispatcher();
    private static final DefaultConfigSource defaultSource = new DefaultConfigSource(PRIORITY_DEFAULT);
    private static final RuntimeConfigSource runtimeSource = new RuntimeConfigSource();
    /**
     * Callbacks run here rather than on the reporting thread, so listener code runs without
     * holding the class lock.
     */
    private static final Executor notifier = ThreadPools.newCachedExecutor("CfgNotifier", 3000);

    private ConfigCenter() {
        throw new UnsupportedOperationException("This is a utility class!");
    }

    // register default sources
    static {
        // Reaching the context may throw, and in that case only the runtime, default and
        // reflectively loaded sources are registered.
        File cacheDir = null;
        try {
            cacheDir = CacheDirProvider.getCacheDir2();
        } catch (Throwable ignored) {
            // No cache dir available: local properties files are skipped
        }

        if (cacheDir != null) {
            try {
                File f = new File(cacheDir, LOCAL_FILE_NAME);
                // Each properties source reads its file once in its constructor, and a missing
                // file only logs and leaves the source empty until the file appears.
                registerSource(new PropertiesConfigSource(f.getAbsolutePath(), ConfigCenter.PRIORITY_LOCAL));
            } catch (Exception e) {
                ConfigLog.logError(TAG, "Local properties loading error.", e);
            }

            // 更高优先级的文件
            try {
                File f = new File(cacheDir, ADVANCE_FILE_NAME);
                registerSource(new PropertiesConfigSource(f.getAbsolutePath(), ConfigCenter.PRIORITY_ADVANCED));
            } catch (Exception e) {
                ConfigLog.logError(TAG, "Advance local properties loading error.", e);
            }
        }

        // Runtime and default sources are registered in every case, because setConfig and
        // registerListener write into them.
        registerSource(runtimeSource);
        registerSource(defaultSource);

        // 初始化HornSource
        try {
            // The class is loaded by name so it may be absent, and a failure to load it is printed
            // and then ignored.
            Class<?> cls = Class.forName("com.sankuai.peripheral.config.HornSource");
            registerSource(ConfigSource.class.cast(cls.newInstance()));
        } catch (Throwable e) {
            e.printStackTrace();
        }

        try {
            // DebugServer is only instantiated here and never registered, so any effect comes from
            // its own constructor.
            Class.forName("com.sankuai.peripheral.config.DebugServer").newInstance();
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * 注册配置源
     */
    public synchronized static void registerSource(ConfigSource source) {
        // Makes the dispatcher the source's listener so that notifying puts reach onConfigFound. A
        // source added twice is kept once in the set, and items it already holds are not pushed to
        // listeners at registration.
        ConfigLog.logInfo(TAG, "registerSource -> " + source);
        ObjectUtil.requireNonNull(source, "source is null!");
        sources.add(source);
        source.setListener(dispatcher);
    }

    /**
     * 注册配置监听
     *
     * @param key           注册的配置 key
     * @param defaultConfig 配置默认值，为 null 时沿用之前传入的默认值
     * @param listener      配置监听者
     * @return 返回注册配置 key 对应的当前配置（最高优先级的配置）
     */
    public synchronized static String registerListener(String key, String defaultConfig, ConfigListener listener) {
        // Each call adds another weak reference, so a listener registered twice for one key gets
        // two callbacks for each change.
        ConfigLog.logInfo(TAG, "registerListener -> key = " + key + ", defaultConfig = " + defaultConfig + ", listener = " + listener);
        StringUtil2.checkNotEmpty(key, "key is empty!");
        ObjectUtil.requireNonNull(listener, "listener is null!");

        ConfigEntry en = listeners.get(key);
        if (en == null) {
            en = new ConfigEntry(key);
            listeners.put(key, en);
        }

        en.listeners.add(new WeakReference<>(listener));

        // The default is stored without notification, so other listeners on the key are not told
        // about it.
        if (defaultConfig != null) {
            defaultSource.putDefault(key, defaultConfig);
        }

        // Refreshes the cache so later dispatch compares against the current best. For example, a
        // local value at 4 and a default at 2 return the local value and cache priority 4.
        ConfigItem item = findBestItem(key);
        if (item != null) {
            en.value = item.value;
            en.priority = item.priority;
            return item.value;
        }

        // With no value anywhere, the entry keeps priority MIN_VALUE and a null value, so the
        // first reported item is accepted.
        return null;
    }

    /**
     * 设置运行时配置
     *
     * @param key    配置 key
     * @param config 运行时配置值
     */
    public synchronized static void setConfig(String key, String config) {
        ConfigLog.logInfo(TAG, "setConfig -> key = " + key + ", config = " + config);
        // The runtime source notifies the dispatcher, and an empty key or value is logged and
        // ignored.
        runtimeSource.setItem(key, PRIORITY_RUNTIME, config);
    }

    /**
     * 设置自定义优先级运行时配置
     *
     * @param key      配置 key
     * @param priority 自定义配置优先级
     * @param config   运行时配置值
     */
    public synchronized static void setConfigWithPriority(String key, int priority, String config) {
        ConfigLog.logInfo(TAG, "setConfig -> key = " + key + ", priority = " + priority + ", config = " + config);
        // Any int is accepted as a priority: 20 beats an advanced-file value at 16, and 1 loses
        // even to defaults. The runtime source keeps one item per key, so this call replaces an
        // earlier setConfig for the same key at whatever priority that had.
        runtimeSource.setItem(key, priority, config);
    }

    /**
     * 获取指定配置 key 的当前配置（最高优先级的配置）
     *
     * @param key 配置 key
     * @return 配置 key 对应的当前配置
     */
    public synchronized static String getConfig(String key) {
        ConfigLog.logInfo(TAG, "getConfig -> key = " + key);
        // Resolves from the sources on each call rather than from the listener cache, so the
        // properties files are checked again for changes.
        ConfigItem item = findBestItem(key);
        return item != null ? item.value : null;
    }

    /**
     * 查找最高优先级配置
     *
     * @param key 配置 key
     * @return 优先级最高的配置项
     */
    private static ConfigItem findBestItem(String key) {
        ConfigItem best = null;
        for (ConfigSource source : sources) {
            ConfigItem cur = source.getItem(key);
            // best takes the first source's result even when that is null, and a null best is
            // replaced by whatever the next source returns. A non-null candidate replaces best
            // only at a strictly higher priority. For example, sources answering null, 4, then 8
            // end with 8.
            if (best == null || (cur != null && best.priority < cur.priority)) {
                best = cur;
            }
        }
        return best;
    }

    private static class ConfigEntry {

        final String key;
        /**
         * MIN_VALUE makes any real priority count as equal or higher before the first value
         * arrives.
         */
        int priority = Integer.MIN_VALUE;
        String value;
        List<WeakReference<ConfigListener>> listeners;

        public ConfigEntry(String key) {
            this.key = key;
            listeners = new LinkedList<>();
        }

    }

    private static class ConfigDispatcher implements ConfigSource.SourceListener {

        @Override
        public void onConfigFound(ConfigItem item) {
            // Holds the class lock because reports come both from setConfig callers and from
            // executor threads of sync clients.
            synchronized (ConfigCenter.class) {
                ConfigEntry entry = listeners.get(item.key);
                if (entry == null) {
                    return;
                }

                int old_priority = entry.priority;
                String old_value = entry.value;
                int new_priority = item.priority;
                String new_value = item.value;

                // old_value == null 表明第一次放值

                if (old_value == null || (!StringUtil2.equals(new_value, old_value) && new_priority >= old_priority)) {
                    entry.priority = item.priority;
                    entry.value = item.value;
                    notifyListeners(entry);
                } else if (StringUtil2.equals(new_value, old_value) && new_priority >= old_priority) {
                    entry.priority = new_priority;
                }
            }
        }

        private void notifyListeners(final ConfigEntry entry) {
            notifier.execute(new SafeTask() {
                @Override
                protected void doWork() throws InterruptedException {
                    List<WeakReference<ConfigListener>> snapshot;
                    String value;
                    synchronized (ConfigCenter.class) {
                        // Dead references are pruned under the lock, then the list and the value
                        // are copied so callbacks run unlocked. The value is read when the task
                        // runs, so two quick changes can both deliver the later value.
                        for (Iterator<WeakReference<ConfigListener>> it = entry.listeners.iterator(); it.hasNext(); ) {
                            if (it.next().get() == null) {
                                it.remove();
                            }
                        }
                        snapshot = new ArrayList<>(entry.listeners);
                        value = entry.value;
                    }
                    for (WeakReference<ConfigListener> ref : snapshot) {
                        ConfigListener listener = ref.get();
                        if (listener != null) {
                            listener.onConfigChanged(entry.key, value);
                        }
                    }
                }
            });
        }
    }
}

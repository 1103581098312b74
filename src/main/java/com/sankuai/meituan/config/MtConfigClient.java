package com.sankuai.meituan.config;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Key/value configuration of one application. init() loads the classpath file
 * "mcc/&lt;appkey&gt;.properties" when present; system properties of the same keys win.
 * {@link #setValue} changes a value and tells the key's listeners and the global listener.
 */
public class MtConfigClient {

    /** Told about one key's change. */
    public interface ConfigChangeListener {
        void changed(String key, String oldValue, String newValue);
    }

    /** Told about every change, with the values before and after. */
    public interface GlobalConfigChangeListener {
        void changed(Map<String, String> oldValues, Map<String, String> newValues);
    }

    private final Map<String, String> values = new ConcurrentHashMap<>();
    private final Map<String, List<ConfigChangeListener>> listeners = new ConcurrentHashMap<>();
    private volatile GlobalConfigChangeListener globalListener;
    private String appkey;
    private String id;
    private String model;
    private String scanBasePackage;

    public void setAppkey(String appkey) {
        this.appkey = appkey;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setScanBasePackage(String scanBasePackage) {
        this.scanBasePackage = scanBasePackage;
    }

    public void init() {
        Properties props = new Properties();
        String resource = "mcc/" + (appkey == null ? id : appkey) + ".properties";
        try (InputStream in = MtConfigClient.class.getClassLoader().getResourceAsStream(resource)) {
            if (in != null) {
                props.load(in);
            }
        } catch (IOException ignored) {
            // no file: only system properties
        }
        for (String key : props.stringPropertyNames()) {
            values.put(key, System.getProperty(key, props.getProperty(key)));
        }
    }

    public Map<String, String> getAllKeyValues() {
        return new HashMap<>(values);
    }

    public String getValue(String key) {
        String value = values.get(key);
        return value != null ? value : System.getProperty(key);
    }

    public void setValue(String key, String value) {
        Map<String, String> before = getAllKeyValues();
        String old = value == null ? values.remove(key) : values.put(key, value);
        for (ConfigChangeListener listener : listeners.getOrDefault(key, new CopyOnWriteArrayList<>())) {
            listener.changed(key, old, value);
        }
        if (globalListener != null) {
            globalListener.changed(before, getAllKeyValues());
        }
    }

    public void addListener(String key, ConfigChangeListener listener) {
        listeners.computeIfAbsent(key, k -> new CopyOnWriteArrayList<>()).add(listener);
    }

    /** Drops the listeners and values. */
    public void destroy() {
        listeners.clear();
        globalListener = null;
        values.clear();
    }

    public void setGlobalConfigChangeListener(GlobalConfigChangeListener listener) {
        this.globalListener = listener;
    }
}

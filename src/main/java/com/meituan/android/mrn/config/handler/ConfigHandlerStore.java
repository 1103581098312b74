/*
 * Adapter that keeps config values by key next to the ObjectConfigKey bindings registered under
 * those keys. setValue stores a value and calls notifyIfChanged on the binding with the same key.
 * The Adapter methods cast their Binding to ObjectConfigKey, so any other Binding type throws
 * ClassCastException.
 */
package com.meituan.android.mrn.config.handler;

import com.meituan.android.mrn.utils.config.Adapter;
import com.meituan.android.mrn.utils.config.Binding;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ConfigHandlerStore implements Adapter {

    private final Map<String, Object> values = new ConcurrentHashMap<>();//配置值, key为配置名
    protected Map<String, ObjectConfigKey> handlers = new ConcurrentHashMap<>();//已注册的配置项, key为配置名

    @Override
    public Object get(Binding binding) {
        return getValue((ObjectConfigKey) binding);
    }

    @Override
    public boolean has(Binding binding) {
        return isRegistered((ObjectConfigKey) binding);
    }

    @Override
    public void unregister(Binding binding) {
        removeHandler((ObjectConfigKey) binding);
    }

    @Override
    public void register(Binding binding) {
        addHandler((ObjectConfigKey) binding);
    }

    protected boolean hasHandler(String key) {
        return this.handlers.containsKey(key);
    }

    public void addHandler(ObjectConfigKey objectConfigKey) {
        // Keyed by name, so a later key object with the same name replaces the earlier one, and
        // removeHandler drops whichever object holds that name.
        handlers.put(objectConfigKey.getKey(), objectConfigKey);
    }

    public void removeHandler(ObjectConfigKey objectConfigKey) {
        String key = objectConfigKey.getKey();
        handlers.remove(key);
    }

    public boolean hasNoHandlers() {
        return handlers.isEmpty();
    }

    public boolean isRegistered(ObjectConfigKey objectConfigKey) {
        String key = objectConfigKey.getKey();
        // True only when both a binding and a value exist; a value set before registration counts
        // once the key registers.
        return hasHandler(key) && values.containsKey(key);
    }

    public void setValue(String key, Object value) {
        // The value is stored before notifying, so a getValue call made during notification reads
        // the new value; ConcurrentHashMap rejects a null value.
        values.put(key, value);
        Binding handler = handlers.get(key);
        if (handler != null) {
            handler.notifyIfChanged();
        }
    }

    public Object getValue(ObjectConfigKey objectConfigKey) {
        return values.get(objectConfigKey.getKey());
    }

}

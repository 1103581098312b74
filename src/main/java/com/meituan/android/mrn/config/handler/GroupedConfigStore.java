/*
 * Adapter that sorts ScopedConfigKey bindings into ConfigGroup objects by namespace. A group is
 * created on first registration and dropped once its last key is unregistered. Lookups of value,
 * registration state and JSON go to the group for the key's namespace, giving null or false when
 * there is none. The Adapter methods cast each Binding to ScopedConfigKey.
 */
package com.meituan.android.mrn.config.handler;

import com.google.gson.JsonObject;
import com.meituan.android.mrn.utils.config.Adapter;
import com.meituan.android.mrn.utils.config.Binding;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class GroupedConfigStore implements Adapter {

    protected Map<String, ConfigGroup> groups = new ConcurrentHashMap<>();

    @Override
    public Object get(Binding binding) {
        return getValue((ScopedConfigKey) binding);
    }

    @Override
    public boolean has(Binding binding) {
        return isRegistered((ScopedConfigKey) binding);
    }

    @Override
    public void unregister(Binding binding) {
        // Calls the ScopedConfigKey overload, picked at compile time by the cast, not this method
        // again.
        unregister((ScopedConfigKey) binding);
    }

    @Override
    public void register(Binding binding) {
        register((ScopedConfigKey) binding);
    }

    /**
     * 为命名空间下的配置项注册通知
     */
    public synchronized void register(ScopedConfigKey scopedConfigKey) {
        String namespace = scopedConfigKey.getNamespace();
        // Synchronized so two concurrent registrations in a new namespace share one group instead
        // of one overwriting the other.
        ConfigGroup groupbyKey = groups.get(namespace);
        if (groupbyKey == null) {
            groupbyKey = new ConfigGroup(namespace);
            groups.put(namespace, groupbyKey);
        }

        groupbyKey.register(scopedConfigKey);
    }

    /**
     * 通过命名空间获取Group, 为group下的指定ConfigName注销通知
     */
    public void unregister(ScopedConfigKey scopedConfigKey) {
        String namespace = scopedConfigKey.getNamespace();
        ConfigGroup configGroup = groups.get(namespace);
        if (configGroup != null) {
            configGroup.unregister(scopedConfigKey);
            // An emptied group is removed, so a later register in that namespace starts a new
            // group.
            if (configGroup.isEmpty()) {
                groups.remove(namespace);
            }
        }
    }

    public boolean isRegistered(ScopedConfigKey key) {
        String namespace = key.getNamespace();
        ConfigGroup group = groups.get(namespace);
        return group != null && group.isRegistered(key);
    }

    public Object getValue(ScopedConfigKey key) {
        String namespace = key.getNamespace();
        ConfigGroup group = groups.get(namespace);
        return group != null ? group.getValue(key) : null;
    }

    public JsonObject getJson(String namespace) {
        ConfigGroup group = groups.get((namespace));
        return group != null ? group.toJson() : null;
    }
}

/*
 * Base config source: an in-memory map from key to item with one listener slot, which ConfigCenter
 * fills with its dispatcher. Subclasses add values through putItem and choose whether the
 * dispatcher hears of them. getItem serves ConfigCenter's lookups.
 */
package com.sankuai.peripheral.config;

import com.sankuai.peripheral.util.StringUtil2;

import java.util.HashMap;
import java.util.Map;

/**
 * 配置源
 */
public class ConfigSource {

    protected static final String TAG = "ConfigSource";

    private SourceListener listener;
    private final Map<String, ConfigItem> items = new HashMap<>();

    void setListener(SourceListener listener) {
        this.listener = listener;
    }

    ConfigItem getItem(String key) {
        return items.get(key);
    }

    protected final void putItem(ConfigItem item, boolean notify) {
        // An item with an empty key or value is logged and skipped, so a source never holds an
        // empty value, and a repeated key replaces the earlier item.
        if (!StringUtil2.isEmpty(item.key) && !StringUtil2.isEmpty(item.value)) {
            items.put(item.key, item);
            // Without a listener, for example before registerSource, the item is stored silently.
            if (notify && listener != null) {
                ConfigLog.logInfo(TAG, "Found a config -> " + item);
                listener.onConfigFound(item);
            }
        } else {
            ConfigLog.logInfo("ConfigSource", "Add a invalid config: key = " + item.key + ", value = " + item.value);
        }
    }

    /**
     * Removes the stored items without notifying anyone.
     */
    protected final void clearItems() {
        items.clear();
    }

    interface SourceListener {

        void onConfigFound(ConfigItem config);
    }
}

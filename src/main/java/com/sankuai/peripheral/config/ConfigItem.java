package com.sankuai.peripheral.config;

/** One config value from one source; a higher priority wins over a lower one for the same key. */
public class ConfigItem {
    public final String key;
    public final int priority;
    public final String value;

    public ConfigItem(String key, int priority, String value) {
        this.key = key;
        this.priority = priority;
        this.value = value;
    }

    @Override
    public String toString() {
        return "ConfigItem{key='" + key + "', priority=" + priority + ", value='" + value + "'}";
    }
}

/*
 * Keeps registered defaults at one fixed priority and stores them without notifying the
 * dispatcher.
 */
package com.sankuai.peripheral.config;

class DefaultConfigSource extends ConfigSource {

    final int priority;

    DefaultConfigSource(int priority) {
        this.priority = priority;
    }

    public void putDefault(String key, String defaultConfig) {
        putItem(new ConfigItem(key, priority, defaultConfig), false);
    }
}

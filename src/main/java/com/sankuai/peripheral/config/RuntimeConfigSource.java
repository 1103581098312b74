/*
 * Keeps the values set at runtime, each at its own priority, and notifies the dispatcher on every
 * valid put.
 */
package com.sankuai.peripheral.config;

class RuntimeConfigSource extends ConfigSource {

    void setItem(String key, int priority, String config) {
        putItem(new ConfigItem(key, priority, config), true);
    }
}

package com.sankuai.ng.component.devicesdk.common;

/**
 * 设备 SDK 的键值存储（非 Android 宿主提供，例如本地服务的 device.properties）。
 */
public interface DeviceFileManager {

    void put(String key, String value);

    String getString(String key);

    String getString(String key, String def);

    void put(String key, int value);

    int getInt(String key);

    int getInt(String key, int def);

    void put(String key, boolean value);

    boolean getBoolean(String key);

    boolean getBoolean(String key, boolean def);

    void remove(String key);

    void clear();
}

package com.sankuai.ng.component.devicesdk.common;

import io.reactivex.annotations.NonNull;

/**
 * 提供DeviceStorage设备存储,获取
 * <p>
 * 适用于持久化存储
 * 轻量级储存sp(SharedPreferences方式)
 */
public interface DeviceStorage {

    /**
     * 存储string类型的值
     */
    void putString(@NonNull String key, String value);

    /**
     * 获取string类型的值
     */
    String getString(@NonNull String key);

    /**
     * 获取string类型的值（带默认值）
     */
    String getString(@NonNull String key, String defaultValue);

    /**
     * 存储int类型的值
     */
    void putInt(@NonNull String key, int value);

    /**
     * 获取int类型的值
     */
    int getInt(@NonNull String key);

    /**
     * 获取int类型的值（带默认值）
     */
    int getInt(@NonNull String key, int defaultValue);

    /**
     * 存储boolean类型的值
     */
    void putBoolean(@NonNull String key, boolean value);

    /**
     * 获取boolean类型的值（带默认值）
     */
    boolean getBoolean(@NonNull String key, boolean defaultValue);

    /**
     * 获取boolean类型的值
     */
    boolean getBoolean(@NonNull String key);

    /**
     * 移除指定key的值
     */
    void remove(@NonNull String key);

    /**
     * 移除全部数据
     */
    void clear();
}

/*
 * Static lookup from BackupConfigType to the ConfigValue that reads and writes it, filled once in
 * the static block, where only POS_NOCHECKOUT_DISPLAY is registered.
 */
package com.sankuai.ng.service;

import com.sankuai.ng.business.setting.common.interfaces.backup.BackupConfigType;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * 按配置类型登记的配置项
 */
public final class ConfigRegistry {

    /** 配置类型与配置项的对应关系 */
    private final static Map<BackupConfigType, ConfigValue<?>> handlers = new HashMap<>();

    /** 静态注册区 */
    static {
        handlers.put(BackupConfigType.POS_NOCHECKOUT_DISPLAY, new TableStatisticSetting());

    }

    private ConfigRegistry() {
    }

    /**
     * 按类型获取配置项，未登记时返回 null
     */
    public static <T> ConfigValue<T> getConfig(BackupConfigType configType) {
        // A null type throws NullPointerException, and a type that is not registered returns null;
        // the cast is unchecked, so T must match the registered value's type.
        Objects.requireNonNull(configType);

        // 返回配置
        return (ConfigValue<T>) handlers.get(configType);
    }
}

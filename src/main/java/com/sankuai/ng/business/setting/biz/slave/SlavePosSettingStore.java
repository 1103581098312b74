/*
 * Persists one SlavePosSettingConfig under a single key in a single preference file through the
 * PreferenceStorageBase helpers, and hands back a fresh default object when nothing is stored.
 */
package com.sankuai.ng.business.setting.biz.slave;

import com.sankuai.ng.business.setting.base.storage.PreferenceStorageBase;
import com.sankuai.ng.business.setting.com.interfaces.slave.SlavePosSettingConfig;

/**
 * 副收设置存储类
 */
public final class SlavePosSettingStore extends PreferenceStorageBase {

    /** 文件名 */
    private static final String FILE_NAME = "file_setting_slave_pos";
    /** 键名 */
    private static final String KEY = "use_slave_pos_setting";

    /** 单例实例 */
    private static final SlavePosSettingStore INSTANCE = new SlavePosSettingStore();

    /**
     * 获取单例实例
     *
     * @return 单例实例
     */
    public static SlavePosSettingStore getInstance() {
        return INSTANCE;
    }

    private SlavePosSettingStore() {
    }

    /**
     * 保存配置
     *
     * @param config 副收设置配置对象
     */
    public void saveConfig(SlavePosSettingConfig config) {
        // Replaces whatever was stored under the key, so callers pass the whole object rather than
        // a change set.
        putValue(config, FILE_NAME, KEY);
    }

    /**
     * 从存储中读取配置，没有时返回默认配置
     *
     * @return 加载的副收设置配置对象
     */
    public SlavePosSettingConfig loadConfig() {
        SlavePosSettingConfig result = getValue(FILE_NAME, KEY, SlavePosSettingConfig.class);
        // A null read, such as before the first save, yields the field-initializer defaults of
        // SlavePosSettingConfig, not the reset values the manager writes.
        if (result == null) {
            result = createDefaultConfig();
        }
        return result;
    }

    /**
     * 创建默认配置对象
     *
     * @return 默认副收设置配置
     */
    private SlavePosSettingConfig createDefaultConfig() {
        return new SlavePosSettingConfig();
    }
}

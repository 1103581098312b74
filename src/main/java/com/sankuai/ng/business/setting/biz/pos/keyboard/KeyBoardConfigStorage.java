/*
 * Keeps the custom keyboard settings as one KeyBoardConfig object under a single key in its own
 * preference file, through the shared PreferenceStorageBase helpers. A single eagerly created
 * instance is shared by the presenter and the service. Reads fall back to a default with the
 * custom keyboard turned off.
 */
package com.sankuai.ng.business.setting.biz.pos.keyboard;

import com.sankuai.ng.business.setting.base.storage.PreferenceStorageBase;
import com.sankuai.ng.business.setting.common.interfaces.keyboard.KeyBoardConfig;

/**
 * 存储自定义键盘的设置状态
 */
public final class KeyBoardConfigStorage extends PreferenceStorageBase {
    private static final String PREF_FILE = "file_setting_keyboard";
    private static final String KEY_CONFIG = "use_KeyBoardConfig";

    /**
     * Created when the class loads; the private constructor prevents other instances.
     */
    private static final KeyBoardConfigStorage INSTANCE = new KeyBoardConfigStorage();

    public static KeyBoardConfigStorage getInstance() {
        return INSTANCE;
    }

    private KeyBoardConfigStorage() {
        // 单例模式，禁止外部创建
    }

    /**
     * 保存键盘配置项
     */
    public void saveConfig(KeyBoardConfig config) {
        putValue(config, PREF_FILE, KEY_CONFIG);
    }

    /**
     * 获取键盘配置，当配置为空时，创建一个默认的配置属性
     */
    public KeyBoardConfig getConfig() {
        KeyBoardConfig keyBoardConfig = getValue(PREF_FILE, KEY_CONFIG, KeyBoardConfig.class);
        // The default is built fresh and never written back, so until saveConfig is called, each
        // read returns a new default object.
        if (keyBoardConfig == null) {
            keyBoardConfig = createDefaultConfig();
        }
        return keyBoardConfig;
    }

    /**
     * 创建默认配置,默认是不开启自定义键盘
     */
    private KeyBoardConfig createDefaultConfig() {
        KeyBoardConfig config = new KeyBoardConfig();
        config.setHaveOpenKeyBoardSetting(false);
        return config;
    }
}

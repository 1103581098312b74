/*
 * Keeps the smart plate config object and an on/off flag in one preference file under separate
 * keys, using PreferenceStorageBase's getValue and putValue. Each write may also call the backup
 * service for the DEVICE_SMART_PLATE config type when syncSetting is true. The manager calls this
 * storage with syncSetting false to keep a change local.
 */
package com.sankuai.ng.business.setting.biz.device.smartplate.base;

import com.sankuai.ng.business.setting.base.storage.PreferenceStorageBase;
import com.sankuai.ng.business.setting.biz.device.smartplate.config.SmartPlateConfig;
import com.sankuai.ng.business.setting.common.interfaces.backup.BackupConfigType;
import com.sankuai.ng.business.setting.common.interfaces.backup.IBackupService;
import com.sankuai.ng.common.service.ServiceLocator;

/**
 * 智能餐牌存储器
 */
public class SmartPlateStorage extends PreferenceStorageBase {
    private static final String FILE_NAME = "FILE_SETTING_SMART_PLATE";
    private static final String CONFIG_KEY = "KEY_SETTING_SMART_PLATE";
    private static final String ENABLE_KEY = "KEY_SETTING_SMART_PLATE_ENABLE";

    public SmartPlateConfig getConfig() {
        return getValue(FILE_NAME, CONFIG_KEY, SmartPlateConfig.class);
    }

    public void saveConfig(boolean syncSetting, SmartPlateConfig config) {
        // The value is written first, so the backup call below runs after the new config is
        // stored.
        putValue(config, FILE_NAME, CONFIG_KEY);
        if (syncSetting) {
            backupConfig();
        }
    }

    public void setEnabled(boolean syncSetting, boolean smartPlateEnable) {
        putValue(Boolean.valueOf(smartPlateEnable), FILE_NAME, ENABLE_KEY);
        if (syncSetting) {
            backupConfig();
        }
    }

    public boolean isEnabled() {
        Boolean enable = getValue(FILE_NAME, ENABLE_KEY, Boolean.class);
        // A missing flag reads as false, so the feature counts as off until setEnabled stores
        // true.
        return enable != null ? enable.booleanValue() : false;
    }

    private void backupConfig() {
        // Asks the backup service about DEVICE_SMART_PLATE. The returned value is not used here.
        ServiceLocator.getService(IBackupService.class).isConfigBackedUp(BackupConfigType.DEVICE_SMART_PLATE);
    }
}

/*
 * Exposes boolean config switches through ISettingConfigSwitchService, registered under the key
 * TABLE_CONFIG_SERVICE. Instance methods delegate to static helpers. Those helpers look up the
 * ConfigValue for a type in ConfigRegistry, then write or read it, and on request ask the
 * IBackupService obtained from ServiceLocator about that type.
 */
package com.sankuai.ng.service;

import com.sankuai.ng.business.setting.common.interfaces.backup.BackupConfigType;
import com.sankuai.ng.business.setting.common.interfaces.backup.IBackupService;
import com.sankuai.ng.business.setting.common.interfaces.backup.module.ISettingConfigSwitchService;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.service.annotation.ServiceInterface;

@ServiceInterface(interfaceClass = ISettingConfigSwitchService.class, key = "TABLE_CONFIG_SERVICE")
public class SettingService implements ISettingConfigSwitchService {

    @Override
    public void setConfigSwitch(BackupConfigType configType, boolean value, boolean needBackup) {
        setConfigAndBackup(configType, value, needBackup);
    }

    /**
     * Unregistered types are ignored, so the write is silently dropped.
     */
    public static void setConfigSwitch(BackupConfigType type, boolean value) {
        ConfigValue config = ConfigRegistry.getConfig(type);
        if (config != null) {
            config.setValue(value);
        }
    }

    public static void backupConfig(BackupConfigType type) {
        IBackupService backupService = ServiceLocator.getService(IBackupService.class);
        backupService.isConfigBackedUp(type);
    }

    @Override
    public boolean isConfigSwitchOn(BackupConfigType type) {
        return getConfigSwitch(type);
    }

    /**
     * The value is written before the backup call, and the backup call is skipped when needBackUp
     * is false.
     */
    public static void setConfigAndBackup(BackupConfigType configType, boolean value, boolean needBackUp) {
        setConfigSwitch(configType, value);
        if (needBackUp) {
            backupConfig(configType);
        }
    }

    /**
     * Unregistered types read as false; a registered value is cast to Boolean, so
     * TableStatisticSetting yields true until something has been saved.
     */
    public static boolean getConfigSwitch(BackupConfigType type) {
        ConfigValue config = ConfigRegistry.getConfig(type);
        if (config != null) {
            return (Boolean) config.getValue();
        }
        return false;
    }
}

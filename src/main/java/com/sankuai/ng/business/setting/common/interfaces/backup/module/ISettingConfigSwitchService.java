/*
 * Contract for setting and querying a per-type config switch with a backup flag. Its key constant
 * is named for the table config service.
 */
package com.sankuai.ng.business.setting.common.interfaces.backup.module;

import com.sankuai.ng.business.setting.common.interfaces.backup.BackupConfigType;

public interface ISettingConfigSwitchService {

    String TABLE_CONFIG_KEY = "TABLE_CONFIG_SERVICE";

    void setConfigSwitch(BackupConfigType type, boolean isSwitchOn, boolean needBackup);

    boolean isConfigSwitchOn(BackupConfigType type);
}

/*
 * Service contract that stores a per-type config switch with a backup flag and reports whether
 * that type's switch is on.
 */
package com.sankuai.ng.business.setting.common.interfaces.backup.module;

import com.sankuai.ng.business.setting.common.interfaces.backup.BackupConfigType;

public interface IBackupSwitchService {

    void saveConfigSwitch(BackupConfigType configType, boolean isSwitchOn, boolean isNeedBackup);

    boolean isConfigSwitchOn(BackupConfigType configType);
}

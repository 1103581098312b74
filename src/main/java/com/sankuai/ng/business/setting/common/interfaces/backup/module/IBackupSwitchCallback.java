/*
 * Callback contract that reads the on/off state of one backup config type and applies a new state,
 * with a flag for whether backup is needed.
 */
package com.sankuai.ng.business.setting.common.interfaces.backup.module;

import com.sankuai.ng.business.setting.common.interfaces.backup.BackupConfigType;

public interface IBackupSwitchCallback {
    boolean readConfigSwitch(BackupConfigType configType);
    void applyConfigSwitch(BackupConfigType configType, boolean isChecked, boolean isNeedBackup);
}

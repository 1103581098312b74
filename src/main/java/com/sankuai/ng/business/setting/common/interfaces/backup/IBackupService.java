package com.sankuai.ng.business.setting.common.interfaces.backup;

/**
 * Reports whether each config item is backed up and supplies its data.
 */
public interface IBackupService {
    String BACKUP_SERVICE_KEY = "KEY_SETTING_BACK_UP_SERVICE";

    /**
     * 是否备份了设置
     * @param type 项目枚举
     */
    boolean isConfigBackedUp(BackupConfigType type);

    /**
     * 获取要求备份的数据
     * @param type 项目枚举
     */
    Object getBackupData(BackupConfigType type);

}

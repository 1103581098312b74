package com.sankuai.ng.business.setting.ui.mobile.backup;

public interface IMobileBackupService {

    /**
     * Key under which MobileBackupService is registered and looked up.
     */
    String SERVICE_KEY = "KEY_MOBILE_BACK_UP_SERVICE";


    /**
     * 备份某一项配置参数
     *
     * @param backupType 备份配置
     * @return 是否备份成功
     */
    boolean backup(MobileBackupConfigType backupType);

    /**
     * 构建备份的json数据
     *
     * @param backupType 备份数据类型
     * @return 要备份的数据
     */
    Object buildBackupData(MobileBackupConfigType backupType);

}

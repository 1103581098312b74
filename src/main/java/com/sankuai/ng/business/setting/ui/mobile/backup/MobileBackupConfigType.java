/*
 * Lists the configuration items that can be backed up, each with a key, a display name, its module
 * and a masterPosOnly flag. The three-argument constructor leaves masterPosOnly false.
 */
package com.sankuai.ng.business.setting.ui.mobile.backup;

/**
 * @desc: 移动端备份-配置枚举
 */

public enum MobileBackupConfigType {

    PAYMENT_QUICK_SET("payment.quick","快速结账设置（设置开关）" , MobileBackupModule.MODULE_PAYMENT),

    ;


    public String key;
    public String name;
    public MobileBackupModule module;
    public boolean masterPosOnly;

    MobileBackupConfigType(String key, String name, MobileBackupModule module,boolean masterPosOnly){
        this.key = key;
        this.name = name;
        this.module = module;
        this.masterPosOnly = masterPosOnly;
    }

    MobileBackupConfigType(String key, String name, MobileBackupModule module){
        this.key = key;
        this.name = name;
        this.module = module;
        this.masterPosOnly = false;
    }

    /**
     * Returns the matching constant only for "payment.quick"; any other key, including null,
     * returns null.
     */
    public static MobileBackupConfigType parseFromKey(String key){
        if(PAYMENT_QUICK_SET.key.equals(key)){
            return PAYMENT_QUICK_SET;
        }
        return null;
    }

}

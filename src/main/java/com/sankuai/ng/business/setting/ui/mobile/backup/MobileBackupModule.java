/*
 * Groups backup config types; type is the string sent to the server and name its display label.
 */
package com.sankuai.ng.business.setting.ui.mobile.backup;

/**
 * @desc: 移动端备份-模块枚举
 */
public enum MobileBackupModule {

    MODULE_PAYMENT("payment","支付方式")
    ;

    public String type;
    public String name;

    MobileBackupModule(String type, String name){
        this.type = type;
        this.name = name;
    }


}

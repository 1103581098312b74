/*
 * Maps each module's type string to a display name. BackupConfigType assigns every item one of
 * these modules, and BackupDataBean.Builder groups items by the type string.
 */
package com.sankuai.ng.business.setting.common.interfaces.backup;

/**
 * 备份模块枚举定义
 */
public enum BackupModule {

    MODULE_PRINTER("printer", "打印设置"),
    MODULE_DEVICE("device", "设备管理"),
    MODULE_PAYMENT("payment", "支付方式"),
    MODULE_POS("pos", "收银机管理"),
    MODULE_KDS("kds", "KDS配置"),
    MODULE_CHECKOUT("checkout", "点餐+结账+反结"),

    DEFAULT("default", "LS通用模块");

    public String type;
    public String name;

    BackupModule(String type, String name) {
        this.type = type;
        this.name = name;
    }

    /**
     * Example: "checkout" returns MODULE_CHECKOUT, while null or "xyz" returns DEFAULT.
     */
    public static BackupModule parseFromType(String type) {
        if (MODULE_PRINTER.type.equals(type)) {
            return MODULE_PRINTER;
        } else if (MODULE_DEVICE.type.equals(type)) {
            return MODULE_DEVICE;
        } else if (MODULE_PAYMENT.type.equals(type)) {
            return MODULE_PAYMENT;
        } else if (MODULE_POS.type.equals(type)) {
            return MODULE_POS;
        } else if (MODULE_KDS.type.equals(type)) {
            return MODULE_KDS;
        } else if (MODULE_CHECKOUT.type.equals(type)) {
            return MODULE_CHECKOUT;
        }
        return DEFAULT;
    }
}

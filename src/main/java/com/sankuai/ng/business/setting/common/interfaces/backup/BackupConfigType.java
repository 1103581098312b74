/*
 * Describes each setting that can be backed up: its storage key, display name, owning BackupModule
 * and whether it is limited to the master POS. BackupDataBean.Builder reads these four public
 * fields to build each backed-up item. parseFromKey turns a stored key back into its constant, and
 * DEFAULT is returned for any key it does not recognise.
 */
package com.sankuai.ng.business.setting.common.interfaces.backup;

/**
 * 备份配置项key值、名称及所属模块枚举定义
 */
public enum BackupConfigType {
    // 已废弃
    @Deprecated
    PRINTER_BASE_CONFIG("print.base.setting", "打印配置", BackupModule.MODULE_PRINTER, true),
    @Deprecated
    PRINTER_DEVICE_CONFIG("print.device.config", "打印机配置", BackupModule.MODULE_PRINTER, true),
    @Deprecated
    DEVICE_POS("device.pos", "收银机设置（收银机名称）", BackupModule.MODULE_DEVICE, true),
    @Deprecated
    DEVICE_KDS("device.kds", "KDS叫号设置", BackupModule.MODULE_DEVICE, true),
    @Deprecated
    KDS_NOTIFY("kds.notify", "恢复KDS取餐通知", BackupModule.MODULE_KDS, true),

    /**
     * Entries from here up to DEFAULT use the three-argument constructor, so their masterPosOnly
     * is false.
     */
    DEVICE_SCALE("device.scale", "电子秤连接设置", BackupModule.MODULE_DEVICE),

    DEVICE_CUSTOMER_SHOW("device.customer.show", "客显", BackupModule.MODULE_DEVICE),

    DEVICE_CARD_READER("device.card_reader", "读卡器连接设置（读卡器端口）", BackupModule.MODULE_DEVICE),

    PAYMENT_QUICK_SET("payment.quick", "快速结账设置（设置开关）", BackupModule.MODULE_PAYMENT),
    PAYMENT_OFFLINE_VOUCHER("payment.offline.voucher.switch", "合并展示抵用券(设置开关)", BackupModule.MODULE_PAYMENT),

    DEVICE_VOICE("pos.voice", "语音播报与消息弹窗设置（语音设置开关）", BackupModule.MODULE_POS),
    POS_SECONDARY_SCREEN("pos.secondary.screen", "副屏设置（开启/关闭副屏）", BackupModule.MODULE_POS),
    POS_LOCK_SCREEN("pos.lock.screen", "锁屏设置（使用锁屏功能、屏保解锁方式、锁屏时间、快捷锁屏按钮，设置锁屏图片）", BackupModule.MODULE_POS),
    POS_AUTO_LOGIN("pos.auto.login", "POS重启时自动登录", BackupModule.MODULE_POS),


    POS_PRINT_ORDERLIST("pos.print.orderlist", "改重打印制作单开关", BackupModule.MODULE_CHECKOUT),
    POS_NOCHECKOUT_DISPLAY("pos.nocheckout.display", "未结账信息显示开关", BackupModule.MODULE_CHECKOUT),
    POS_DISH_SORT_DISPLAY_LINES("pos.dish.sort.display.lines", "菜品分类展示行数配置", BackupModule.MODULE_CHECKOUT),

    DEVICE_SMART_PLATE("device.smart.plate", "智能点餐盘", BackupModule.MODULE_DEVICE),

    /**
     * DEFAULT is the fallback that parseFromKey returns for unmatched keys, and it is flagged
     * master-POS-only.
     */
    DEFAULT("default", "LS通用配置", BackupModule.DEFAULT, true);

    /**
     * These fields are public and are read directly by BackupDataBean.Builder.addItem when it
     * builds each ConfigItem.
     */
    public String key;
    public String name;
    public BackupModule module;
    public boolean masterPosOnly;

    /**
     * Leaves masterPosOnly false, so an item built with this constructor is backed up for any POS.
     */
    BackupConfigType(String key, String name, BackupModule module) {
        this.key = key;
        this.name = name;
        this.module = module;
        this.masterPosOnly = false;
    }

    BackupConfigType(String key, String name, BackupModule module, boolean masterPosOnly) {
        this.key = key;
        this.name = name;
        this.module = module;
        this.masterPosOnly = masterPosOnly;
    }

    /**
     * Compares the key against each non-DEFAULT constant in turn. equals is called on the
     * constant's key, so a null key does not throw. Example: "pos.auto.login" returns
     * POS_AUTO_LOGIN, while "unknown" returns DEFAULT. A new constant must also be added to this
     * chain, or its key will parse as DEFAULT.
     */
    public static BackupConfigType parseFromKey(String key) {
        if (PRINTER_BASE_CONFIG.key.equals(key)) {
            return PRINTER_BASE_CONFIG;
        } else if (PRINTER_DEVICE_CONFIG.key.equals(key)) {
            return PRINTER_DEVICE_CONFIG;
        } else if (DEVICE_POS.key.equals(key)) {
            return DEVICE_POS;
        } else if (DEVICE_KDS.key.equals(key)) {
            return DEVICE_KDS;
        } else if (DEVICE_SCALE.key.equals(key)) {
            return DEVICE_SCALE;
        } else if (DEVICE_CUSTOMER_SHOW.key.equals(key)) {
            return DEVICE_CUSTOMER_SHOW;
        } else if (DEVICE_VOICE.key.equals(key)) {
            return DEVICE_VOICE;
        } else if (DEVICE_CARD_READER.key.equals(key)) {
            return DEVICE_CARD_READER;
        } else if (PAYMENT_QUICK_SET.key.equals(key)) {
            return PAYMENT_QUICK_SET;
        } else if (POS_SECONDARY_SCREEN.key.equals(key)) {
            return POS_SECONDARY_SCREEN;
        } else if (POS_LOCK_SCREEN.key.equals(key)) {
            return POS_LOCK_SCREEN;
        } else if (KDS_NOTIFY.key.equals(key)) {
            return KDS_NOTIFY;
        } else if (PAYMENT_OFFLINE_VOUCHER.key.equals(key)) {
            return PAYMENT_OFFLINE_VOUCHER;
        } else if (POS_AUTO_LOGIN.key.equals(key)) {
            return POS_AUTO_LOGIN;
        } else if (POS_PRINT_ORDERLIST.key.equals(key)) {
            return POS_PRINT_ORDERLIST;
        } else if (DEVICE_SMART_PLATE.key.equals(key)) {
            return DEVICE_SMART_PLATE;
        } else if (POS_NOCHECKOUT_DISPLAY.key.equals(key)) {
            return POS_NOCHECKOUT_DISPLAY;
        } else if (POS_DISH_SORT_DISPLAY_LINES.key.equals(key)) {
            return POS_DISH_SORT_DISPLAY_LINES;
        }
        // Reached for null, for "default" itself and for any key not listed above.
        return DEFAULT;
    }
}

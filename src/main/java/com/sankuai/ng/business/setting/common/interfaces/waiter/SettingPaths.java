/*
 * Holds the route strings for the setting module's pages as constants, each a path under /setting;
 * the private constructor keeps the class from being instantiated.
 */
package com.sankuai.ng.business.setting.common.interfaces.waiter;

/**
 * 设置相关页面路由
 */
public final class SettingPaths {

    private SettingPaths() {
    }

    /**
     * 设置模块主页面路由
     */
    public static final String MAIN_PATH = "/setting/main";

    public static final String ODC_PATH = "/setting/odc";

    /**
     * Parent of PRINTER_SETTING_PATH, which extends this path with /setting.
     */
    public static final String PRINTER_PATH = "/setting/printer";

    /**
     * 打印机配置页面路由
     */
    public static final String PRINTER_SETTING_PATH = "/setting/printer/setting";

    public static final String ORDER_MODE_SETTING_PATH = "/setting/ordermode/setting";

    public static final String QUICK_PAY_SETTING_PATH = "/setting/quickpay/setting";
}

/*
 * Collects string keys for ordering configuration entries. They cover the ordering switch, pay
 * mode, self-service and scan-to-order configs, account and business modes, and auto-accept with
 * its amount limit. A separate group covers pre-ordering and the timing of kitchen notifications.
 */
package com.sankuai.sjst.rms.ls.common.constant.odc;

public class OdcConstants {

    /**
     * 点餐开关
     */
    public static final String OD_SWITCH = "odSwitch";

    public static final String PAY_MODE = "payMode";

    /**
     * 自助下单配置
     */
    public static final String SELF_RETRIEVE_CONFIG = "selfRetrieveConfig";
    /**
     * 账号模式key
     */
    public static final String ACCOUNT_MODE = "accountMode";

    /**
     * Key for the auto-accept amount limit, whose allowed range is 0.01 to 999999.99 according to
     * OdcExceptionCode.ODC_RISK_AMOUNT_INVALID.
     */
    public static final String RISK_AMOUNT = "riskAmount";
    /**
     * 自动接单 key
     */
    public static final String AUTO_TAKE_ORDER = "autoTakeOrder";

    /**
     * 业务模式key
     */
    public static final String BIZ_MODE = "bizMode";

    /**
     * 扫码点餐配置
     */
    public static final String TABLE_ORDERED_CONFIG = "tableOrderedConfig";

    /**
     * Key for the send-to-table configuration, grouped with the scan-to-order keys.
     */
    public static final String SEND_TO_TABLE_CONFIG = "sendToTableConfig";

    /*-=============================================预点餐==================================================-*/
    /**
     * 预点餐开关
     */
    public static final String PRE_OD_SWITCH = "preOdSwitch";

    /**
     *  预点餐-是否自动接单
     */
    public static final String PRE_OD_AUTO_TAKE_ORDER = "preOdAutoTakeOrder";

    /**
     * 智能调节通知厨房-备餐方式
     */
    public static final String PRE_OD_NOTIFY_KITCHEN_MODE = "preOdNotifyKitchenMode";

    /**
     * 智能调节通知厨房-通知时间
     */
    public static final String PRE_OD_NOTIFY_KITCHEN_TIME = "preOdNotifyKitchenTime";

    /**
     * 智能调节通知厨房-备餐时间
     */
    public static final String PRE_OD_PREPARATION_TIME = "preOdPreparationTime";

    /**
     * 智能调节通知厨房-立即通知
     */
    public static final String PRE_OD_IMMEDIATELY_NOTIFY_KITCHEN = "preOdImmediatelyNotifyKitchen";

}

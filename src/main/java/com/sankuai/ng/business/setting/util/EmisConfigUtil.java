/*
 * Reads operational switches from OptConfigManager by key and turns them into booleans. The stored
 * text is parsed as an int and compared with the value meaning enabled, which is 1 for most keys
 * and 2 for the temporary combo blacklist. A value that fails to parse is logged under TAG and
 * read as false, so a malformed setting disables the feature rather than throwing. getEmisFlag
 * applies the same rule to a caller-supplied key, and getEmisConfig returns the raw text unparsed.
 */
package com.sankuai.ng.business.setting.util;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.sjst.local.server.optconfig.OptConfigManager;

public final class EmisConfigUtil {

    private EmisConfigUtil() {

    }


    private static final String TAG = "EmisUtil";

    /**
     * 强制日结 1 强制日结
     */
    private static final String CASH_AUDIT_WQ_KEY = "dailyclearing_cash_audit_wq";

    /**
     * 手动日结 1手动日结
     */
    private static final String MANUAL_DAILY_CLEARING_KEY = "manual_daily_clearing";

    /**
     * 开启按供给计算 0 1
     */
    private static final String DISH_NUM_BY_SUPPLY_KEY = "dish_num_calculate_by_supply";

    /**
     * 是否自动匹配设备配置 1开启
     */
    private static final String AUTO_MATCH_DEVICE_KEY = "order_auto_match_device_config";

    /**
     * 购物车是否显示优惠明细 0 1
     */
    private static final String SHOW_DISCOUNTS_PROMOTION_KEY = "shp_cart_show_discounts_promotion";

    /**
     * 是否允许改菜 0 1
     */
    private static final String CHANGE_DISHES_KEY = "order_operation_can_change_dishes";

    /**
     * 是否支持按渠道售罄 0 1
     */
    private static final String SELLOUT_CHANNEL_KEY = "dishes_support_channel_sellout";

    /**
     * 是否开启服务员端RFID扫描 1开启
     */
    private static final String RFID_SCAN_ON_WAITER_KEY = "enable_rfid_scan_on_waiter";

    /**
     * 是否开启扫码设备适配 1开启
     */
    private static final String SCAN_DEVICE_ADAPTER_KEY = "setting_scan_device_can_adapter";

    /**
     * 临时套餐黑名单 2开启
     */
    private static final String TEMP_COMBO_BLACK_LIST_KEY = "temp_combo_black_list";

    public static boolean isWqForceDaily() {
        boolean result = false;
        try {
            // Integer.parseInt throws NumberFormatException on null as well as on non-numeric
            // text, so both land in the catch and leave result false. Example: "1" or "01" gives
            // true, "0" or "2" gives false, and " 1" with a leading space fails to parse and gives
            // false.
            int emisResult = Integer.parseInt(OptConfigManager.getInstance().queryOptConfig(CASH_AUDIT_WQ_KEY));
            result = emisResult == 1;
        } catch (NumberFormatException e) {
            LogHelper.info(TAG, "isWqForceDaily error:" + e.toString());
        }
        return result;
    }

    public static boolean isWqManualDaily() {
        boolean result = false;
        try {
            int emisResult = Integer.parseInt(OptConfigManager.getInstance().queryOptConfig(MANUAL_DAILY_CLEARING_KEY));
            result = emisResult == 1;
        } catch (NumberFormatException e) {
            LogHelper.info(TAG, "isWqManualDaily error:" + e.toString());
        }
        return result;
    }

    public static boolean isWqDishNumBySupply() {
        boolean result = false;
        try {
            int emisResult = Integer.parseInt(OptConfigManager.getInstance().queryOptConfig(DISH_NUM_BY_SUPPLY_KEY));
            result = emisResult == 1;
        } catch (NumberFormatException e) {
            LogHelper.info(TAG, "isWqDishNumCalculateSupply error:" + e.toString());
        }
        return result;
    }

    public static boolean isWqAutoMatchDevice() {
        boolean result = false;
        try {
            int emisResult = Integer.parseInt(OptConfigManager.getInstance().queryOptConfig(AUTO_MATCH_DEVICE_KEY));
            result = emisResult == 1;
        } catch (NumberFormatException e) {
            LogHelper.info(TAG, "isWqAutoMatchDeviceConfig error:" + e.toString());
        }
        return result;
    }

    /**
     * 是否显示优惠明细
     *
     * @return bool
     */
    public static boolean canWqShowDiscountPromotion() {
        boolean result = false;
        try {
            int emisResult = Integer.parseInt(OptConfigManager.getInstance().queryOptConfig(SHOW_DISCOUNTS_PROMOTION_KEY));
            result = emisResult == 1;
        } catch (NumberFormatException e) {
            LogHelper.info(TAG, "canWqShowDiscountPromotion error:" + e.toString());
        }
        return result;
    }

    /**
     * 是否开启改菜功能
     *
     * @return bool
     */
    public static boolean canChangeDishes() {
        boolean result = false;
        try {
            int emisResult = Integer.parseInt(OptConfigManager.getInstance().queryOptConfig(CHANGE_DISHES_KEY));
            result = emisResult == 1;
        } catch (NumberFormatException e) {
            LogHelper.info(TAG, "canWqShowDiscountPromotion error:" + e.toString());
        }
        return result;
    }

    /**
     * 是否支持按渠道售罄
     *
     * @return bool
     */
    public static boolean canSelloutByChannel() {
        boolean result = false;
        try {
            int emisResult = Integer.parseInt(OptConfigManager.getInstance().queryOptConfig(SELLOUT_CHANNEL_KEY));
            result = emisResult == 1;
        } catch (NumberFormatException e) {
            LogHelper.info(TAG, "canDISHES_SUPPORT_CHANNEL_SELLOUT error:" + e.toString());
        }
        return result;
    }

    /**
     * 查询Emis配置
     *
     */
    public static boolean getEmisFlag(String key) {
        boolean result = false;
        try {
            int emisResult = Integer.parseInt(OptConfigManager.getInstance().queryOptConfig(key));
            result = emisResult == 1;
        } catch (NumberFormatException e) {
            LogHelper.info(TAG, "getEmisConfig error:" + e.toString());
        }
        return result;
    }

    /**
     * 查询Emis配置
     *
     */
    public static String getEmisConfig(String key) {
        // "2" is kept only if the query call itself throws NumberFormatException; otherwise
        // whatever the manager returns is passed back as is, without parsing.
        String result = "2";
        try {
            result = OptConfigManager.getInstance().queryOptConfig(key);
        } catch (NumberFormatException e) {
            LogHelper.info(TAG, "getEmisConfig error:" + e.toString());
        }
        return result;
    }

    /**
     * 是否开启服务员端RFID扫描
     *
     */
    public static boolean enableRfidScanOnWaiter() {
        boolean result = false;

        try {
            int emisResult = Integer.parseInt(OptConfigManager.getInstance().queryOptConfig(RFID_SCAN_ON_WAITER_KEY));
            // Logs the parsed value on every call, before the comparison.
            LogHelper.info(TAG, "" + emisResult);
            result = emisResult == 1;
        } catch (Exception e) {
            LogHelper.info(TAG, "" + e.toString());
        }
        return result;
    }

    /**
     * 是否开启扫码设备适配
     *
     */
    public static boolean enableScanDeviceAdapter() {
        boolean result = false;

        try {
            // Like the RFID check, any exception here, not only a parse error, yields false.
            int emisResult = Integer.parseInt(OptConfigManager.getInstance().queryOptConfig(SCAN_DEVICE_ADAPTER_KEY));
            result = emisResult == 1;
        } catch (Exception e) {
            LogHelper.info(TAG, "enableScanDeviceCanAdapter error:" + e.toString());
        }
        return result;
    }

    /**
     * 临时套餐黑名单
     *
     * @return bool
     */
    public static boolean enableTempComboBlackList() {
        boolean result = false;
        try {
            int emisResult = Integer.parseInt(OptConfigManager.getInstance().queryOptConfig(TEMP_COMBO_BLACK_LIST_KEY));
            // This key is on at 2, not 1: a stored 2 returns true, while 1 or 0 returns false.
            result = emisResult == 2;
        } catch (Exception e) {
            LogHelper.info(TAG, "enableTempComboBlackList error:" + e.toString());
        }
        return result;
    }


}

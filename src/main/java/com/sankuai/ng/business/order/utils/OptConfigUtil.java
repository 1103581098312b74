/*
 * Reads order-related switches from OptConfigManager by string key and turns each one into a
 * boolean. Every getter follows the same path: it queries the raw string, parses it as an int, and
 * reports true only when the number equals ENABLED_VALUE. A missing or non-numeric value makes
 * Integer.parseInt throw NumberFormatException, which is logged and turned into false. No value is
 * cached here, so each call queries the manager again.
 */
package com.sankuai.ng.business.order.utils;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.sjst.local.server.optconfig.OptConfigManager;

/**
 * @description 订单相关opt开关工具类
 */
public class OptConfigUtil {

    private static final String LOG_TAG = "OrderEmisUtil";

    /**
     * These are the keys looked up in OptConfigManager; renaming one changes which switch is read.
     */
    private static final String KEY_REVERSE_CHARGE_BACK_WQ = "reverse_charge_back_wq";
    private static final String KEY_CHARGE_BACK_POP_UP_WQ = "charge_back_pop_up_wq";
    private static final String KEY_POS_SUPPORT_REFUND_ORDER = "pos_support_refund_order";
    private static final String KEY_HIDE_ORDER_FOR_WQ = "hide_order_for_wq";
    private static final String KEY_SUPPORT_REFUND_ORDER_REVERSE = "support_refund_order_reverse";

    /**
     * Only the exact integer 1 enables a switch: "1" gives true, while "0", "2" or "-1" give
     * false.
     */
    private static final int ENABLED_VALUE = 1;


    /**
     * 是否需要兼容wq的退单
     */
    public static boolean isReverseChargeBackWq() {
        try {
            String reverse_charge_back_wq = OptConfigManager.getInstance().queryOptConfig(KEY_REVERSE_CHARGE_BACK_WQ);

            // Integer.parseInt rejects surrounding spaces and decimals, so " 1" or "1.0" land in
            // the catch and read as disabled.
            return Integer.parseInt(reverse_charge_back_wq) == ENABLED_VALUE;

        } catch (NumberFormatException e) {
            // Only NumberFormatException is caught; any other exception from the query propagates
            // to the caller.
            LogHelper.error("refund_order_request","KEY_WQ_REFUND_ENTRANCE转换失败" + e.getLocalizedMessage());
        }
        // Reached only after a parse failure, so an unreadable value counts as disabled.
        return false;
    }

    /**
     * 是否支持wq外卖单退单
     */
    public static boolean isSupportRefundOrderReverse() {
        try {
            String support_refund_order_reverse = OptConfigManager.getInstance().queryOptConfig(KEY_SUPPORT_REFUND_ORDER_REVERSE);

            return Integer.parseInt(support_refund_order_reverse) == ENABLED_VALUE;

        } catch (NumberFormatException e) {
            LogHelper.error("refund_order_request","KEY_WQ_WAIMAI_REFUND_ENTRANCE转换失败" + e.getLocalizedMessage());
        }
        return false;
    }


    /**
     * wq结账退单是否需要弹出提示
     */
    public static boolean isChargeBackPopUpWq() {
        try {
            String support_charge_back_pop_up_wq = OptConfigManager.getInstance().queryOptConfig(KEY_CHARGE_BACK_POP_UP_WQ);

            return Integer.parseInt(support_charge_back_pop_up_wq) == ENABLED_VALUE;

        } catch (NumberFormatException e) {
            LogHelper.error("refund_order_request", "KEY_WQ_REFUND_PRINT转换失败" + e.getLocalizedMessage());
        }
        return false;
    }

    /**
     * pos端是否支持45天退单
     */
    public static boolean isPosSupportRefundOrder() {
        try {
            String support_pos_supports_45_days = OptConfigManager.getInstance().queryOptConfig(KEY_POS_SUPPORT_REFUND_ORDER);

            return Integer.parseInt(support_pos_supports_45_days) == ENABLED_VALUE;

        } catch (NumberFormatException e) {
            LogHelper.error("refund_order_request", "KEY_POS_SUPPORT_45DAYS转换失败" + e.getLocalizedMessage());
        }
        return false;
    }

    /**
     * 是否为wq隐藏部分打印按钮
     */
    public static boolean isHideOrderForWq() {
        try {
            String hideOrderForWq = OptConfigManager.getInstance().queryOptConfig(KEY_HIDE_ORDER_FOR_WQ);

            return Integer.parseInt(hideOrderForWq) == ENABLED_VALUE;

        } catch (NumberFormatException e) {
            LogHelper.error(LOG_TAG, "hideSomePrintSwitchs error "+ e.getLocalizedMessage());
        }
        return false;
    }


}

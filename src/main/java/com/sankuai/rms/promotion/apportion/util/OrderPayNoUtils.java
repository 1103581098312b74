/*
 * Derives payment detail numbers from an OrderPay's payNo, appending #deposit or #gift so that
 * deposit and gift parts get numbers distinct from the plain one.
 */
package com.sankuai.rms.promotion.apportion.util;

import com.sankuai.sjst.rms.ls.order.bo.OrderPay;

public class OrderPayNoUtils {
    public static String getOrderPayDetailNo(OrderPay orderPay) {
        return orderPay.getPayNo();
    }
    public static String createDepositOrderPayNo(OrderPay orderPay) {
        return getOrderPayDetailNo(orderPay) + "#deposit";
    }
    public static String createGiftOrderPayNo(OrderPay orderPay) {
        return getOrderPayDetailNo(orderPay) + "#gift";
    }
}

/*
 * Builds keys for order-level apportion entities by appending a fixed suffix to the order id, so
 * the oddment, auto-oddment and keep-amount entities of one order get distinct numbers, such as
 * the order id followed by "#keep".
 */
package com.sankuai.rms.promotion.apportion.util;

import com.sankuai.sjst.rms.ls.order.bo.Order;

public class CalculateApportionEntityNoUtils {


    /**
     * 生成订单抹零的分摊对象主键编号
     */
    public static String createOrderOddmentEntityNo(Order order) {
        return order.getOrderId() + "#oddment";
    }

    /**
     * 生成订单自动抹零的分摊对象主键编号
     */
    public static String createOrderAutoOddmentEntityNo(Order order) {
        return order.getOrderId() + "#autoOddment";
    }

    /**
     * 生成订单外部调价的分摊对象主键编号
     */
    public static String createOrderKeepAmountEntityNo(Order order) {
        return order.getOrderId() + "#keep";
    }

}

/*
 * Provides one shared, stateless Comparator over OrderPay. The ordering rule is
 * OrderFormatUtils.access$26600, and the comparator is obtained only through getInstance.
 */
package com.sankuai.ng.business.order.utils;

import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;

import java.util.Comparator;

final class OrderPayComparator implements Comparator<OrderPay> {
    private static final OrderPayComparator INSTANCE = new OrderPayComparator();

    private OrderPayComparator() {
    }

    /**
     * Gets an instance of this stateless comparator.
     *
     * @return the instance
     */

    public static Comparator<OrderPay> getInstance() {
        return INSTANCE;
    }


    @Override
    public int compare(OrderPay o1, OrderPay o2) {
        // The delegated value is returned as is, so its sign decides which pay sorts first.
        return OrderFormatUtils.access$26600(o1, o2);
    }
}

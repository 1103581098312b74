/*
 * Orders OrderPay objects by handing each pair to MobilePayHelper.compareByCreatedTime. It uses a
 * raw Comparator, so arguments of any other type throw ClassCastException.
 */
package com.sankuai.ng.checkout.mobile.util;

import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;

import java.util.Comparator;

class OrderPayComparator implements Comparator {

    /**
     * Holds no state, so this one shared instance can serve every sort.
     */
    public static final OrderPayComparator INSTANCE = new OrderPayComparator();

    public OrderPayComparator() {}

    @Override
    public int compare(Object o1, Object o2) {
        return MobilePayHelper.compareByCreatedTime((OrderPay) o1, (OrderPay) o2);
    }
}

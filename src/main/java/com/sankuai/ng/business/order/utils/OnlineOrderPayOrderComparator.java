/*
 * Provides one shared, stateless Comparator for OnlineOrderPay. It is separate from
 * OnlineOrderPayComparator and delegates its ordering to OrderFormatUtils.access$26900 instead of
 * access$27500.
 */
package com.sankuai.ng.business.order.utils;

import com.sankuai.ng.business.order.common.data.to.instore.OnlineOrderPay;

import java.util.Comparator;

final class OnlineOrderPayOrderComparator implements Comparator<OnlineOrderPay> {
    private static final OnlineOrderPayOrderComparator INSTANCE = new OnlineOrderPayOrderComparator();

    private OnlineOrderPayOrderComparator() {
    }

    /**
     * Gets an instance of this stateless comparator.
     *
     * @return the instance
     */
    public static Comparator<OnlineOrderPay> getInstance() {
        return INSTANCE;
    }


    @Override
    public int compare(OnlineOrderPay o1, OnlineOrderPay o2) {
        // Returns the delegated value as is, so negative, zero and positive follow the usual
        // Comparator contract.
        return OrderFormatUtils.access$26900(o1, o2);
    }
}

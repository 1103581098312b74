/*
 * Provides one shared, stateless Comparator for OnlineOrderPay. The whole ordering rule lives in
 * OrderFormatUtils.access$27500, and the private constructor forces callers through getInstance.
 */
package com.sankuai.ng.business.order.utils;

import com.sankuai.ng.business.order.common.data.to.instore.OnlineOrderPay;

import java.util.Comparator;

final class OnlineOrderPayComparator implements Comparator<OnlineOrderPay> {
    private static final OnlineOrderPayComparator INSTANCE = new OnlineOrderPayComparator();

    private OnlineOrderPayComparator() {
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
        // The delegated int is returned unchanged, so its sign alone decides which pay sorts
        // first.
        return OrderFormatUtils.access$27500(o1, o2);
    }
}

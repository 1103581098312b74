/*
 * Provides one shared, stateless Predicate for OnlineOrderPay, used in annimon Stream filtering.
 * Whether a pay is kept is decided entirely by OrderFormatUtils.access$26800.
 */
package com.sankuai.ng.business.order.utils;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.business.order.common.data.to.instore.OnlineOrderPay;

final class OnlineOrderPayFilter implements Predicate<OnlineOrderPay> {

    private OnlineOrderPayFilter() {
    }


    /**
     * Initialized when the class loads even though it sits below the constructor, so getInstance
     * never returns null.
     */
    private static final OnlineOrderPayFilter INSTANCE = new OnlineOrderPayFilter();

    /**
     * Gets an instance of this stateless predicate.
     *
     * @return the instance
     */
    public static Predicate<OnlineOrderPay> getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(OnlineOrderPay pay) {
        return OrderFormatUtils.access$26800(pay);
    }
}

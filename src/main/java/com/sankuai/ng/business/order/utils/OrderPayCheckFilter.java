/*
 * Provides one shared, stateless Predicate over OrderPay. Its result comes entirely from
 * OrderFormatUtils.access$27200, and the private constructor leaves getInstance as the only source
 * of an instance.
 */
package com.sankuai.ng.business.order.utils;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;

final class OrderPayCheckFilter implements Predicate<OrderPay> {
    private static final OrderPayCheckFilter INSTANCE = new OrderPayCheckFilter();

    private OrderPayCheckFilter() {
    }

    /**
     * Gets an instance of this stateless predicate.
     *
     * @return the instance
     */

    public static Predicate<OrderPay> getInstance() {
        return INSTANCE;
    }


    @Override
    public boolean test(OrderPay pay) {
        // Nothing is stored per call, so one instance serves every stream.
        return OrderFormatUtils.access$27200(pay);
    }
}

/*
 * Provides one shared, stateless Predicate over OrderPay. Its verdict comes wholly from
 * OrderFormatUtils.access$26100, and it is reached only via getInstance.
 */
package com.sankuai.ng.business.order.utils;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;

final class OrderPayFilter implements Predicate<OrderPay> {
    private static final OrderPayFilter INSTANCE = new OrderPayFilter();

    private OrderPayFilter() {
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
        // Holds no state, so one instance serves every stream filter.
        return OrderFormatUtils.access$26100(pay);
    }
}

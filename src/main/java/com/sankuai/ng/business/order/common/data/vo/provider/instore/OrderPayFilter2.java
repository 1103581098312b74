/*
 * Wraps OrderChargeBackProvider.filterPay as one shared stateless Predicate over OrderPay, so
 * stream filters can reuse a single instance.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;

@SuppressWarnings("unchecked")
final class OrderPayFilter2 implements Predicate<OrderPay> {

    private static final OrderPayFilter2 INSTANCE = new OrderPayFilter2();

    private OrderPayFilter2() {
        // no instance
    }

    public static Predicate<OrderPay> getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(OrderPay orderPayDO) {
        // Every test is delegated; this class adds no rule of its own.
        return OrderChargeBackProvider.filterPay(orderPayDO);
    }

}

/*
 * Adapts OrderInStoreDetail.isRefundPay to the Stream library's Predicate for filtering OrderPay
 * elements; one stateless instance is built at class load and shared by every factory call.
 */
package com.sankuai.ng.business.order.common.data.to.instore;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;

final class OrderInStoreDetail$$Lambda$16 implements Predicate {
    private static final OrderInStoreDetail$$Lambda$16 instance = new OrderInStoreDetail$$Lambda$16();

    private OrderInStoreDetail$$Lambda$16() {
    }

    public static Predicate lambdaFactory$() {
        return instance;
    }

    @Override
    public boolean test(Object obj) {
        return OrderInStoreDetail.isRefundPay((OrderPay) obj);
    }
}

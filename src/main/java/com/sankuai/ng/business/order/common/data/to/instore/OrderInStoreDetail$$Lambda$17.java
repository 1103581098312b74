/*
 * Adapts OrderInStoreDetail.isPaymentPay to the Stream library's Predicate for filtering OrderPay
 * elements; one stateless instance is built at class load and shared by every factory call.
 */
package com.sankuai.ng.business.order.common.data.to.instore;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;

final class OrderInStoreDetail$$Lambda$17 implements Predicate {
    private static final OrderInStoreDetail$$Lambda$17 instance = new OrderInStoreDetail$$Lambda$17();

    private OrderInStoreDetail$$Lambda$17() {
    }

    public static Predicate lambdaFactory$() {
        return instance;
    }

    @Override
    public boolean test(Object obj) {
        return OrderInStoreDetail.isPaymentPay((OrderPay) obj);
    }
}

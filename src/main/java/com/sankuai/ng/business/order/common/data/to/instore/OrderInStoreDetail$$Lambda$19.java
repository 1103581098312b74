/*
 * Wraps OrderInStoreDetail.isRelatedPay as a Predicate, passing the tested OrderPay first and the
 * pay bound through lambdaFactory$ second; each factory call builds a new instance holding that
 * pay.
 */
package com.sankuai.ng.business.order.common.data.to.instore;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;

final class OrderInStoreDetail$$Lambda$19 implements Predicate {
    private final OrderPay arg$1;

    private OrderInStoreDetail$$Lambda$19(OrderPay orderPay) {
        this.arg$1 = orderPay;
    }

    public static Predicate lambdaFactory$(OrderPay orderPay) {
        return new OrderInStoreDetail$$Lambda$19(orderPay);
    }

    @Override
    public boolean test(Object obj) {
        return OrderInStoreDetail.isRelatedPay((OrderPay) obj, this.arg$1);
    }
}

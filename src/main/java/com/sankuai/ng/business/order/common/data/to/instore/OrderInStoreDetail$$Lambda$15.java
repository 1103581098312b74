/*
 * Adapts OrderInStoreDetail.isMLBBDiscount to the Stream library's Predicate for filtering
 * OrderDiscount elements; one stateless instance is built at class load and shared by every
 * factory call.
 */
package com.sankuai.ng.business.order.common.data.to.instore;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;

final class OrderInStoreDetail$$Lambda$15 implements Predicate {
    private static final OrderInStoreDetail$$Lambda$15 instance = new OrderInStoreDetail$$Lambda$15();

    private OrderInStoreDetail$$Lambda$15() {
    }

    public static Predicate lambdaFactory$() {
        return instance;
    }

    @Override
    public boolean test(Object obj) {
        return OrderInStoreDetail.isMLBBDiscount((OrderDiscount) obj);
    }
}

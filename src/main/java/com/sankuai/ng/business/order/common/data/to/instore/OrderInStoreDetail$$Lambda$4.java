/*
 * Keeps only lists that OrderInStoreDetail.isNotEmptyList accepts, as a Stream library Predicate;
 * one stateless instance is shared by every factory call.
 */
package com.sankuai.ng.business.order.common.data.to.instore;

import com.annimon.stream.function.Predicate;

import java.util.List;

final class OrderInStoreDetail$$Lambda$4 implements Predicate {
    private static final OrderInStoreDetail$$Lambda$4 instance = new OrderInStoreDetail$$Lambda$4();

    private OrderInStoreDetail$$Lambda$4() {
    }

    public static Predicate lambdaFactory$() {
        return instance;
    }

    @Override
    public boolean test(Object obj) {
        return OrderInStoreDetail.isNotEmptyList((List) obj);
    }
}

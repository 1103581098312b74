/*
 * Keeps SubOrder elements whose isCurrentChild is true, through Guava's Predicate interface, so
 * the check runs in apply rather than test; one stateless instance is shared.
 */
package com.sankuai.ng.business.order.common.data.to.instore;

import com.google.common.base.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.order.SubOrder;

final class OrderInStoreDetail$$Lambda$9 implements Predicate {
    private static final OrderInStoreDetail$$Lambda$9 instance = new OrderInStoreDetail$$Lambda$9();

    private OrderInStoreDetail$$Lambda$9() {
    }

    public static Predicate lambdaFactory$() {
        return instance;
    }

    @Override
    public boolean apply(Object obj) {
        return ((SubOrder) obj).isCurrentChild();
    }
}

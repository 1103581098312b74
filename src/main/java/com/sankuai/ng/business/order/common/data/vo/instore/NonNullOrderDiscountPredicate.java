/*
 * Keeps only non-null OrderDiscount records. aggregateDiscounts uses it so that null elements
 * after the first add nothing to the summed amount; one stateless instance is shared.
 */
package com.sankuai.ng.business.order.common.data.vo.instore;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;

final class NonNullOrderDiscountPredicate implements Predicate<OrderDiscount> {

    private static final NonNullOrderDiscountPredicate INSTANCE = new NonNullOrderDiscountPredicate();

    private NonNullOrderDiscountPredicate() {
    }

    public static Predicate<OrderDiscount> getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(OrderDiscount p) {
        return p != null;
    }

}

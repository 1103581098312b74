/*
 * Keeps only non-null InStoreDiscount entries. The order-group branch uses it to drop the null
 * that aggregateDiscounts returns for an empty group.
 */
package com.sankuai.ng.business.order.common.data.vo.instore;

import com.annimon.stream.function.Predicate;

final class FirstNonNullDiscountPredicate implements Predicate<InStoreDiscount> {

    private static final FirstNonNullDiscountPredicate INSTANCE = new FirstNonNullDiscountPredicate();

    private FirstNonNullDiscountPredicate() {
    }

    public static Predicate<InStoreDiscount> getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(InStoreDiscount p) {
        return p != null;
    }

}

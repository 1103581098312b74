/*
 * Keeps only non-null InStoreDiscount entries. The batch-group branch uses it to drop the null
 * that aggregateDiscounts returns for an empty group.
 */
package com.sankuai.ng.business.order.common.data.vo.instore;

import com.annimon.stream.function.Predicate;

final class SecondNonNullDiscountPredicate implements Predicate<InStoreDiscount> {

    private static final SecondNonNullDiscountPredicate INSTANCE = new SecondNonNullDiscountPredicate();

    private SecondNonNullDiscountPredicate() {
    }

    public static Predicate<InStoreDiscount> getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(InStoreDiscount p) {
        return p != null;
    }

}

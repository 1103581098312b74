/*
 * Shared stateless Stream predicate that casts each element to CalculateResult and keeps it only
 * when success() is true; other element types fail the cast.
 */
package com.sankuai.ng.deal.shoppingcart.sdk;

import com.sankuai.ng.deal.data.sdk.bean.order.CalculateResult;

final class CalculateSuccessPredicate implements com.annimon.stream.function.Predicate {
    private static final CalculateSuccessPredicate INSTANCE = new CalculateSuccessPredicate();

    private CalculateSuccessPredicate() {
    }

    public static com.annimon.stream.function.Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Object o) {
        return ((CalculateResult) o).success();
    }
}

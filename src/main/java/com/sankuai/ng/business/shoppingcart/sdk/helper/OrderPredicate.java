/*
 * Shares one stateless Predicate that keeps Orders for which OrderHelper.matchesOrder returns
 * true.
 */
package com.sankuai.ng.business.shoppingcart.sdk.helper;

import com.annimon.stream.function.Predicate;

final class OrderPredicate implements Predicate {
    private static final OrderPredicate INSTANCE = new OrderPredicate();

    private OrderPredicate() {
    }

    public static Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Object order) {
        // The element must be an Order; any other type throws ClassCastException.
        return OrderHelper.matchesOrder((com.sankuai.ng.deal.data.sdk.bean.order.Order) order);
    }
}

/*
 * Keeps goods whose isPlaceOrderState() is true; retreatCartItems filters the goods collected from
 * each group with it.
 */
package com.sankuai.ng.business.discount.delegates;

import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

final class PlaceOrderStatePredicate implements com.annimon.stream.function.Predicate {
    private static final PlaceOrderStatePredicate INSTANCE = new PlaceOrderStatePredicate();

    private PlaceOrderStatePredicate() {
    }

    public static com.annimon.stream.function.Predicate instance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Object value) {
        return ((IGoods) value).isPlaceOrderState();
    }
}

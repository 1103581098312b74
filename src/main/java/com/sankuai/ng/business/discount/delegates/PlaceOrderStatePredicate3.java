/*
 * Matches goods whose isPlaceOrderState() is true; restoreGoods uses it with filterNot to select
 * the remaining goods.
 */
package com.sankuai.ng.business.discount.delegates;

import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

final class PlaceOrderStatePredicate3 implements com.annimon.stream.function.Predicate {
    private static final PlaceOrderStatePredicate3 INSTANCE = new PlaceOrderStatePredicate3();

    private PlaceOrderStatePredicate3() {
    }

    public static com.annimon.stream.function.Predicate instance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Object value) {
        return ((IGoods) value).isPlaceOrderState();
    }
}

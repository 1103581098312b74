/*
 * Keeps goods in place-order state and drops null entries instead of failing on them; retreatGoods
 * uses it.
 */
package com.sankuai.ng.business.discount.delegates;

import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

final class PlaceOrderGoodsPredicate implements com.annimon.stream.function.Predicate {
    private static final PlaceOrderGoodsPredicate INSTANCE = new PlaceOrderGoodsPredicate();

    private PlaceOrderGoodsPredicate() {
    }

    public static com.annimon.stream.function.Predicate instance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Object value) {
        IGoods goods = (IGoods) value;
        return goods != null && goods.isPlaceOrderState();
    }
}

/*
 * Shares one stateless Predicate that keeps goods for which OrderHelper.isWeighedGoods returns
 * true.
 */
package com.sankuai.ng.business.shoppingcart.sdk.helper;

import com.annimon.stream.function.Predicate;

final class WeighedGoodsPredicate implements Predicate {
    private static final WeighedGoodsPredicate INSTANCE = new WeighedGoodsPredicate();

    private WeighedGoodsPredicate() {
    }

    public static Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Object goods) {
        // The element must be an IGoods; any other type throws ClassCastException.
        return OrderHelper.isWeighedGoods((com.sankuai.ng.deal.data.sdk.bean.goods.IGoods) goods);
    }
}

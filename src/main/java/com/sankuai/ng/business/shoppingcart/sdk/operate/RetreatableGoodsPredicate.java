/*
 * Shares one stateless Predicate that keeps goods for which GoodsHelper.hasEffectiveDiscount
 * returns true.
 */
package com.sankuai.ng.business.shoppingcart.sdk.operate;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

final class RetreatableGoodsPredicate implements Predicate {
    private static final RetreatableGoodsPredicate INSTANCE = new RetreatableGoodsPredicate();

    private RetreatableGoodsPredicate() {
    }

    public static Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Object o) {
        // The element must be an IGoods; any other type fails the cast with ClassCastException.
        return GoodsHelper.hasEffectiveDiscount((IGoods) o);
    }
}

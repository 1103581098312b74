/*
 * Shares one stateless Predicate that keeps goods for which GoodsHelper.isTemp returns true.
 */
package com.sankuai.ng.business.shoppingcart.sdk.helper;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.business.shoppingcart.sdk.operate.GoodsHelper;

final class TempGoodsPredicate implements Predicate {
    private static final TempGoodsPredicate INSTANCE = new TempGoodsPredicate();

    private TempGoodsPredicate() {
    }

    public static Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Object o) {
        // The element must be an IGoods; this test matches SellableGoodsPredicate and
        // ValidGoodsPredicate exactly.
        return GoodsHelper.isTemp((com.sankuai.ng.deal.data.sdk.bean.goods.IGoods) o);
    }
}

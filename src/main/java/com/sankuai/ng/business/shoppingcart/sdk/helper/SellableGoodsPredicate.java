/*
 * Shares one stateless Predicate over goods elements that delegates to GoodsHelper.isTemp.
 */
package com.sankuai.ng.business.shoppingcart.sdk.helper;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.business.shoppingcart.sdk.operate.GoodsHelper;

final class SellableGoodsPredicate implements Predicate {
    private static final SellableGoodsPredicate INSTANCE = new SellableGoodsPredicate();

    private SellableGoodsPredicate() {
    }

    public static Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Object o) {
        // Runs the same GoodsHelper.isTemp check as TempGoodsPredicate and ValidGoodsPredicate, so
        // all three accept the same goods.
        return GoodsHelper.isTemp((com.sankuai.ng.deal.data.sdk.bean.goods.IGoods) o);
    }
}

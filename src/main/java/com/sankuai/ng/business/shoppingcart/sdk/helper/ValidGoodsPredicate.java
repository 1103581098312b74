/*
 * Shares one stateless Predicate over goods elements that delegates to GoodsHelper.isTemp.
 */
package com.sankuai.ng.business.shoppingcart.sdk.helper;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.business.shoppingcart.sdk.operate.GoodsHelper;

final class ValidGoodsPredicate implements Predicate {
    private static final ValidGoodsPredicate INSTANCE = new ValidGoodsPredicate();

    private ValidGoodsPredicate() {
    }

    public static Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Object o) {
        // Runs the same check as TempGoodsPredicate, so editing one of these classes leaves the
        // other unchanged.
        return GoodsHelper.isTemp((com.sankuai.ng.deal.data.sdk.bean.goods.IGoods) o);
    }
}

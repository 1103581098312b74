/*
 * Shares one stateless Predicate that keeps GoodsAttribute elements that
 * GoodsHelper.isStateAttribute accepts.
 */
package com.sankuai.ng.business.shoppingcart.sdk.operate;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.config.sdk.goods.GoodsAttribute;

final class GoodsFlagPredicate implements Predicate {
    private static final GoodsFlagPredicate INSTANCE = new GoodsFlagPredicate();

    private GoodsFlagPredicate() {
    }

    public static Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Object attribute) {
        // Runs the same test as GoodsStateFlagPredicate, so the two classes give equal results for
        // every attribute.
        return GoodsHelper.isStateAttribute((GoodsAttribute) attribute);
    }
}

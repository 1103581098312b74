/*
 * Shares one stateless Predicate that keeps GoodsAttribute elements that
 * GoodsHelper.isStateAttribute accepts.
 */
package com.sankuai.ng.business.shoppingcart.sdk.operate;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.config.sdk.goods.GoodsAttribute;

final class GoodsStateFlagPredicate implements Predicate {
    private static final GoodsStateFlagPredicate INSTANCE = new GoodsStateFlagPredicate();

    private GoodsStateFlagPredicate() {
    }

    public static Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Object attribute) {
        // Runs the same test as GoodsFlagPredicate; elements must be GoodsAttribute.
        return GoodsHelper.isStateAttribute((GoodsAttribute) attribute);
    }
}

/*
 * Keeps GoodsAttribute elements that belong to a captured goods id, using
 * GoodsHelper.isAttributeOfGoods, with a new predicate built on each create call.
 */
package com.sankuai.ng.business.shoppingcart.sdk.operate;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.config.sdk.goods.GoodsAttribute;

final class GoodsIdMatchPredicate implements Predicate {
    private final long goodsId;

    private GoodsIdMatchPredicate(long goodsId) {
        this.goodsId = goodsId;
    }

    public static Predicate create(long goodsId) {
        return new GoodsIdMatchPredicate(goodsId);
    }

    @Override
    public boolean test(Object attribute) {
        // Runs the same check as GoodsIdPredicate with the same argument order.
        return GoodsHelper.isAttributeOfGoods(goodsId, (GoodsAttribute) attribute);
    }
}

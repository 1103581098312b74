/*
 * Keeps GoodsAttribute elements that belong to a captured goods id, with a new predicate built on
 * each create call.
 */
package com.sankuai.ng.business.shoppingcart.sdk.operate;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.config.sdk.goods.GoodsAttribute;

final class GoodsIdPredicate implements Predicate {
    private final long goodsId;

    private GoodsIdPredicate(long goodsId) {
        this.goodsId = goodsId;
    }

    public static Predicate create(long goodsId) {
        return new GoodsIdPredicate(goodsId);
    }

    @Override
    public boolean test(Object attribute) {
        // Runs the same check as GoodsIdMatchPredicate, so the two classes give the same result
        // for the same id.
        return GoodsHelper.isAttributeOfGoods(goodsId, (GoodsAttribute) attribute);
    }
}

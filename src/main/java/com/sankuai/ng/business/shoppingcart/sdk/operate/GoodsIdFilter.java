/*
 * A Predicate bound to one goods id. Each GoodsAttribute argument is passed with that id to
 * GoodsHelper.isAttributeOfGoods, and its result is returned. create builds a new instance for
 * each id.
 */
package com.sankuai.ng.business.shoppingcart.sdk.operate;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.config.sdk.goods.GoodsAttribute;

final class GoodsIdFilter implements Predicate {

    private final long goodsId;

    private GoodsIdFilter(final long goodsId) {
        this.goodsId = goodsId;
    }

    public static Predicate create(final long goodsId) {
        return new GoodsIdFilter(goodsId);
    }

    @Override
    public boolean test(final Object t) {
        return GoodsHelper.isAttributeOfGoods(goodsId, (GoodsAttribute) t);
    }

}

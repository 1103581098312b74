package com.sankuai.ng.deal.shoppingcart.sdk;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

/**
 * Captures goodsId at creation, so each id needs its own instance. Each test defers to
 * isSameSku.
 */
final class GoodsIdFilter implements Predicate {
    private final long goodsId;

    private GoodsIdFilter(long goodsId) {
        this.goodsId = goodsId;
    }

    public static Predicate create(long goodsId) {
        return new GoodsIdFilter(goodsId);
    }

    @Override
    public boolean test(Object it) {
        return ShoppingCartOperationImpl.isSameSku(goodsId, (IGoods)it);
    }
}

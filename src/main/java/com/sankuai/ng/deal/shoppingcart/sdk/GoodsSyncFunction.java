package com.sankuai.ng.deal.shoppingcart.sdk;

import com.sankuai.ng.deal.common.sdk.goods.GoodsState;

import io.reactivex.functions.Function;

/**
 * Adapts passThroughState to an Rx Function. The input must be a Boolean, or the cast throws
 * ClassCastException.
 */
final class GoodsSyncFunction implements Function {
    private final GoodsState goodsManager;

    private GoodsSyncFunction(GoodsState goodsManager) {
        this.goodsManager = goodsManager;
    }

    public static Function create(GoodsState goodsManager) {
        return new GoodsSyncFunction(goodsManager);
    }

    @Override
    public Object apply(Object isFirst) throws Exception {
        return ShoppingCartOperationImpl.passThroughState(goodsManager, (Boolean) isFirst);
    }
}

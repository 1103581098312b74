package com.sankuai.ng.deal.shoppingcart.sdk;

import com.sankuai.ng.deal.common.sdk.goods.GoodsState;

import io.reactivex.functions.Function;

/**
 * Binds one GoodsState at creation. Each emitted Boolean is passed, with that state, to
 * passThroughState.
 */
final class ChangeStateFunction implements Function {
    private final GoodsState goods;

    private ChangeStateFunction(GoodsState goods) {
        this.goods = goods;
    }

    public static Function create(GoodsState goods) {
        return new ChangeStateFunction(goods);
    }

    @Override
    public Object apply(Object it) throws Exception {
        return ShoppingCartOperationImpl.passThroughState(goods, (Boolean) it);
    }
}

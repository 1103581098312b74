package com.sankuai.ng.deal.shoppingcart.sdk;

import com.sankuai.ng.deal.common.sdk.goods.GoodsState;

import io.reactivex.functions.Function;

/**
 * Binds one GoodsState at creation. Each emitted Boolean is passed, with that state, to
 * passThroughState.
 */
final class BooleanGoodsResolver implements Function {
    private final GoodsState goods;

    private BooleanGoodsResolver(GoodsState goods) {
        this.goods = goods;
    }

    public static Function create(GoodsState goods) {
        return new BooleanGoodsResolver(goods);
    }

    @Override
    public Object apply(Object it) throws Exception {
        return ShoppingCartOperationImpl.passThroughState(goods, (Boolean) it);
    }
}

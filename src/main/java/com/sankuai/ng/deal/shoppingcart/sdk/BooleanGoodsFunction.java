package com.sankuai.ng.deal.shoppingcart.sdk;

import com.sankuai.ng.deal.common.sdk.goods.GoodsState;

import io.reactivex.functions.Function;

/**
 * Binds one GoodsState at creation. Each emitted Boolean is applied to it through passThroughState.
 */
final class BooleanGoodsFunction implements Function {
    private final GoodsState goods;

    private BooleanGoodsFunction(GoodsState goods) {
        this.goods = goods;
    }

    public static Function create(GoodsState goods) {
        return new BooleanGoodsFunction(goods);
    }

    @Override
    public Object apply(Object it) throws Exception {
        return ShoppingCartOperationImpl.passThroughState(goods, (Boolean) it);
    }
}

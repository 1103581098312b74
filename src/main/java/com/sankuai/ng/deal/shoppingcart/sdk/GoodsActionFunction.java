package com.sankuai.ng.deal.shoppingcart.sdk;

import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

import io.reactivex.functions.Function;

/**
 * Binds one goods at creation. Each emitted IGoods is passed to resolveGoodsByUuid, with the bound
 * goods placed before the emitted one.
 */
final class GoodsActionFunction implements Function {
    private final ShoppingCartOperationImpl shoppingCart;
    private final IGoods goods;

    private GoodsActionFunction(ShoppingCartOperationImpl shoppingCart, IGoods goods) {
        this.shoppingCart = shoppingCart;
        this.goods = goods;
    }

    public static Function create(ShoppingCartOperationImpl shoppingCart, IGoods goods) {
        return new GoodsActionFunction(shoppingCart, goods);
    }

    @Override
    public Object apply(Object it) throws Exception {
        return ShoppingCartOperationImpl.resolveGoodsByUuid(shoppingCart, goods, (IGoods)it);
    }
}

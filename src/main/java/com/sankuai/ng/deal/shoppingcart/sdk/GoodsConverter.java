package com.sankuai.ng.deal.shoppingcart.sdk;

import com.sankuai.ng.deal.common.sdk.goods.GoodsState;

import io.reactivex.functions.Function;

/**
 * Mapper that passes each GoodsState, with the bound cart, to packResultToEvent. Items of any
 * other type fail the cast.
 */
final class GoodsConverter implements Function {
    private final ShoppingCartOperationImpl shoppingCart;

    private GoodsConverter(ShoppingCartOperationImpl shoppingCart) {
        this.shoppingCart = shoppingCart;
    }

    public static Function create(ShoppingCartOperationImpl shoppingCart) {
        return new GoodsConverter(shoppingCart);
    }

    @Override
    public Object apply(Object it) throws Exception {
        return ShoppingCartOperationImpl.packResultToEvent(shoppingCart, (GoodsState) it);
    }
}

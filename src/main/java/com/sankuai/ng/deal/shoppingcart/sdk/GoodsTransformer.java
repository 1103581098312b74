package com.sankuai.ng.deal.shoppingcart.sdk;

import com.sankuai.ng.deal.common.sdk.goods.GoodsState;

import io.reactivex.functions.Function;

/**
 * Mapper that passes each GoodsState, with the bound cart, to unpackStateToEvent. Items of any
 * other type fail the cast.
 */
final class GoodsTransformer implements Function {
    private final ShoppingCartOperationImpl shoppingCart;

    private GoodsTransformer(ShoppingCartOperationImpl shoppingCart) {
        this.shoppingCart = shoppingCart;
    }

    public static Function create(ShoppingCartOperationImpl shoppingCart) {
        return new GoodsTransformer(shoppingCart);
    }

    @Override
    public Object apply(Object it) throws Exception {
        return ShoppingCartOperationImpl.unpackStateToEvent(shoppingCart, (GoodsState) it);
    }
}

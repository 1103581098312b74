/*
 * Stateless mapping function that replaces each IGoods with what the static
 * BaseOrderConfirmPresenter.getGoodsQuantity returns for it. Nothing is stored, so the shared
 * INSTANCE can be reused.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart;

import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

/**
 * Maps goods by BaseOrderConfirmPresenter.getGoodsQuantity.
 */
class GoodsKeyFunction implements Function {
    public static final GoodsKeyFunction INSTANCE = new GoodsKeyFunction();

    public GoodsKeyFunction() {
    }

    @Override
    public Object apply(Object goods) {
        return BaseOrderConfirmPresenter.getGoodsQuantity((IGoods) goods);
    }
}

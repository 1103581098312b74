/*
 * Maps each IGoods to the result of the static BaseOrderConfirmPresenter.createGoodsItem, called
 * with the map given at construction. No presenter instance is needed, so the function keeps only
 * the map.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart;

import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

import java.util.Map;

/**
 * Maps goods with the given map by BaseOrderConfirmPresenter.mapGoodsCount.
 */
class GoodsCountMapFunction implements Function {
    private final Map map;

    public GoodsCountMapFunction(Map map) {
        this.map = map;
    }

    @Override
    public Object apply(Object goods) {
        return BaseOrderConfirmPresenter.createGoodsItem(this.map, (IGoods) goods);
    }
}

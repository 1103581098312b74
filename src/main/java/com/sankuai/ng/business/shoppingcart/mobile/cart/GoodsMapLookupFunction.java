/*
 * Maps each IGoods through the static BaseOrderConfirmPresenter.createOrderedItem, with the map
 * captured at construction as its first argument.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart;

import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

import java.util.Map;

/**
 * Maps goods with the given map by BaseOrderConfirmPresenter.lookupGoodsInMap.
 */
class GoodsMapLookupFunction implements Function {
    private final Map map;

    public GoodsMapLookupFunction(Map map) {
        this.map = map;
    }

    @Override
    public Object apply(Object goods) {
        return BaseOrderConfirmPresenter.createOrderedItem(this.map, (IGoods) goods);
    }
}

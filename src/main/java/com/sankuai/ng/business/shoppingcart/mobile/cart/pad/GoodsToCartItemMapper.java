/*
 * Turns presenter.createOrderedItem into a stream mapping function, so each IGoods becomes a
 * CartGoodsItemVO. The discount map is captured once per mapper and shared by every item it maps.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart.pad;

import com.annimon.stream.function.Function;
import com.sankuai.ng.business.shoppingcart.mobile.cart.bean.CartGoodsItemVO;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

import java.util.Map;

class GoodsToCartItemMapper implements Function<IGoods, CartGoodsItemVO<String>> {

    private final OrderConfirmPresenterImpl presenter;
    /**
     * Raw map keyed by goods UUID. createOrderedItem casts each looked-up value to a List.
     */
    private final Map discountMap;

    public GoodsToCartItemMapper(final OrderConfirmPresenterImpl presenter, final Map discountMap) {
        this.presenter = presenter;
        this.discountMap = discountMap;
    }

    @Override
    public CartGoodsItemVO<String> apply(IGoods iGoods) {
        return presenter.createOrderedItem(discountMap, iGoods);
    }
}

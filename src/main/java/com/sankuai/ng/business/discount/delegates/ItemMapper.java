/*
 * Flat-map function that expands each CartItemGoods level item into a stream of the CartItems it
 * holds.
 */
package com.sankuai.ng.business.discount.delegates;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.sankuai.ng.business.shoppingcart.vo.CartItem;
import com.sankuai.ng.business.shoppingcart.vo.CartItemGoods;

/**
 * 从 cartItemGoods 映射出结果
 */
final class ItemMapper implements Function<CartItemGoods, Stream<CartItem>> {

    /**
     * Holds no state, so one shared instance is handed out.
     */
    private static final ItemMapper INSTANCE = new ItemMapper();

    private ItemMapper() {
    }

    public static Function<CartItemGoods, Stream<CartItem>> getInstance() {
        return INSTANCE;
    }

    @Override
    public Stream<CartItem> apply(CartItemGoods cartItemGoods) {
        // The mapping rule lives in BaseCampaignDelegate.mapItem.
        return BaseCampaignDelegate.mapItem(cartItemGoods);
    }
}

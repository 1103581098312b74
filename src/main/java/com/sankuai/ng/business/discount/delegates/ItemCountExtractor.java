/*
 * Lets a stream read each level item's selected total, from getSumQuantity(), as an int.
 */
package com.sankuai.ng.business.discount.delegates;

import com.annimon.stream.function.ToIntFunction;
import com.sankuai.ng.business.shoppingcart.vo.CartItemGoods;

/**
 * 获取 cartItemGoods 已选数量
 */
final class ItemCountExtractor implements ToIntFunction<CartItemGoods> {

    /**
     * Holds no state, so one shared instance serves all callers.
     */
    private static final ItemCountExtractor INSTANCE = new ItemCountExtractor();

    private ItemCountExtractor() {
    }

    public static ToIntFunction<CartItemGoods> getInstance() {
        return INSTANCE;
    }

    @Override
    public int applyAsInt(CartItemGoods cartItemGoods) {
        return cartItemGoods.getSumQuantity();
    }
}

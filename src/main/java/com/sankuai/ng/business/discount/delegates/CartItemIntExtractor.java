/*
 * Reads a CartItem's getCount() as an int for stream reductions.
 */
package com.sankuai.ng.business.discount.delegates;

import com.annimon.stream.function.ToIntFunction;
import com.sankuai.ng.business.shoppingcart.vo.CartItem;

/**
 * 获取 cartItem 数量
 */
final class CartItemIntExtractor implements ToIntFunction<CartItem> {

    /**
     * Holds no state, so one shared instance serves all callers.
     */
    private static final CartItemIntExtractor INSTANCE = new CartItemIntExtractor();

    private CartItemIntExtractor() {
    }

    public static ToIntFunction<CartItem> getInstance() {
        return INSTANCE;
    }

    @Override
    public int applyAsInt(CartItem cartItem) {
        return cartItem.getCount();
    }
}

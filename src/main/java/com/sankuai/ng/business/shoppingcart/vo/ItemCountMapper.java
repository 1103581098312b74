/*
 * Shared stateless mapper from a cart row to its count, not its quantity, used by
 * CartItemGroup.sumQuantity.
 */
package com.sankuai.ng.business.shoppingcart.vo;

import com.annimon.stream.function.ToIntFunction;

/**
 * 数量映射
 */
final class ItemCountMapper implements ToIntFunction<CartItem> {
    private final static ItemCountMapper INSTANCE = new ItemCountMapper();

    private ItemCountMapper() {

    }

    public static ToIntFunction<CartItem> instance() {
        return INSTANCE;
    }

    @Override
    public int applyAsInt(CartItem value) {
        return value.getCount();
    }

}

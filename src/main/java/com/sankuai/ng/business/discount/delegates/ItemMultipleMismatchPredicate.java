/*
 * Predicate that flags a cart item whose count is not a multiple of a given level item's level.
 */
package com.sankuai.ng.business.discount.delegates;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.business.shoppingcart.vo.CartItem;
import com.sankuai.ng.business.shoppingcart.vo.CartItemGoods;

final class ItemMultipleMismatchPredicate implements Predicate<CartItem> {
    private final CartItemGoods item;

    private ItemMultipleMismatchPredicate(CartItemGoods item) {
        this.item = item;
    }

    public static Predicate<CartItem> of(CartItemGoods item) {
        return new ItemMultipleMismatchPredicate(item);
    }

    @Override
    public boolean test(CartItem cartItem) {
        // For example, level 3 with count 4 gives 4 % 3 = 1, so the item is flagged; count 6
        // passes. The level must be non-zero.
        return cartItem.getCount() % item.getLevel() != 0;
    }
}

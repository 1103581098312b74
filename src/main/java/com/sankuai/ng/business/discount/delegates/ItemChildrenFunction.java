/*
 * Turns a CartItemGoods into a stream of its getCartItems() so a flatMap can reach child items; a
 * null list gives an empty stream.
 */
package com.sankuai.ng.business.discount.delegates;

import com.annimon.stream.Stream;
import com.sankuai.ng.business.shoppingcart.vo.CartItemGoods;

final class ItemChildrenFunction implements com.annimon.stream.function.Function {
    private static final ItemChildrenFunction INSTANCE = new ItemChildrenFunction();

    private ItemChildrenFunction() {
    }

    public static com.annimon.stream.function.Function instance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object value) {
        return Stream.ofNullable(((CartItemGoods) value).getCartItems());
    }
}

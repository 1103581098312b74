/*
 * Maps a CartItemGroup to its getItems() list; ItemListFunction then turns that list into a
 * stream.
 */
package com.sankuai.ng.business.discount.delegates;

import com.annimon.stream.function.Function;
import com.sankuai.ng.business.shoppingcart.vo.CartItemGroup;

final class ItemDetailsFunction implements Function {
    private static final ItemDetailsFunction INSTANCE = new ItemDetailsFunction();

    private ItemDetailsFunction() {
    }

    public static Function instance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object value) {
        return ((CartItemGroup) value).getItems();
    }
}

/*
 * Turns a CartItemGroup into a stream of its collectGoods() for retreatCartItems' flatMap; a null
 * result gives an empty stream.
 */
package com.sankuai.ng.business.discount.delegates;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.sankuai.ng.business.shoppingcart.vo.CartItemGroup;

final class ItemDetailListFunction implements Function {
    private static final ItemDetailListFunction INSTANCE = new ItemDetailListFunction();

    private ItemDetailListFunction() {
    }

    public static Function instance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object value) {
        return Stream.ofNullable(((CartItemGroup) value).collectGoods());
    }
}

/*
 * Consumer that calls setType(4) on each CartItem it receives; FullReductionOptionalDishDelegate
 * applies it to checked child items.
 */
package com.sankuai.ng.business.discount.delegates;

import com.sankuai.ng.business.shoppingcart.vo.CartItem;

final class ClearItemDiscountConsumer implements com.annimon.stream.function.Consumer {
    private static final ClearItemDiscountConsumer INSTANCE = new ClearItemDiscountConsumer();

    private ClearItemDiscountConsumer() {
    }

    public static com.annimon.stream.function.Consumer instance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object value) {
        ((CartItem) value).setType(4);
    }
}

/*
 * Maps a batch-select goods item to its isDiscount value, the key the selection screen groups
 * items by before sorting them.
 */
package com.sankuai.ng.business.shoppingcart.mobile.select;

import com.annimon.stream.function.Function;
import com.sankuai.ng.business.shoppingcart.mobile.cart.bean.BatchSelectGoodsItem;

@SuppressWarnings("all")
class DiscountFilter implements Function {

    public static final DiscountFilter INSTANCE = new DiscountFilter();

    @Override
    public Object apply(Object value) {
        return ((BatchSelectGoodsItem) value).isDiscount();
    }
}

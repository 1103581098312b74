/*
 * Shared stateless RxJava mapper that passes each CartDiscountState to deleteOrPassRetreat and
 * emits its result; an item of another type fails at the cast.
 */
package com.sankuai.ng.business.shoppingcart.mobile;

import com.sankuai.ng.deal.shoppingcart.sdk.CartDiscountState;

import io.reactivex.functions.Function;

class CartItemsMapper implements Function
{
    public static final CartItemsMapper INSTANCE = new CartItemsMapper();
    public CartItemsMapper() {
    }

    @Override
    public Object apply(Object o) throws Exception {
        return AbstractPickGoodsService.deleteOrPassRetreat((CartDiscountState)o);
    }
}

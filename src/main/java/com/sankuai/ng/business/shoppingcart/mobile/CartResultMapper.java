package com.sankuai.ng.business.shoppingcart.mobile;

import com.sankuai.ng.deal.shoppingcart.sdk.CartDiscountState;

import io.reactivex.functions.Function;

/**
 * Stateless mapper over CartDiscountState using access$28000. CartItemsMapper uses access$29300 on
 * the same input.
 */
class CartResultMapper implements Function
{
    public static final CartResultMapper INSTANCE = new CartResultMapper();
    public CartResultMapper() {
    }

    @Override
    public Object apply(Object o) {
        return AbstractPickGoodsService.access$28000((CartDiscountState)o);
    }
}

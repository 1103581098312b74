package com.sankuai.ng.business.shoppingcart.mobile;

import com.sankuai.ng.deal.shoppingcart.sdk.CartDiscountState;

import io.reactivex.functions.Function;

/**
 * Stateless mapper over CartDiscountState using confirmRetreatWarning. CartItemsMapper uses
 * deleteOrPassRetreat on the same input.
 */
class CartResultMapper implements Function
{
    public static final CartResultMapper INSTANCE = new CartResultMapper();
    public CartResultMapper() {
    }

    @Override
    public Object apply(Object o) throws Exception {
        return AbstractPickGoodsService.confirmRetreatWarning((CartDiscountState)o);
    }
}

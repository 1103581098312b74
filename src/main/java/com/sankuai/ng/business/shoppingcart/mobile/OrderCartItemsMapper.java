package com.sankuai.ng.business.shoppingcart.mobile;

import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.shoppingcart.sdk.CartDiscountState;

import io.reactivex.functions.Function;

/**
 * Holds the same captured state as OrderCartMapper but uses a different accessor, so swapping one
 * for the other changes the mapped result.
 */
class OrderCartItemsMapper implements Function
{
    private final CartDiscountState cartService;
    public OrderCartItemsMapper(CartDiscountState cartService) {
        this.cartService = cartService;
    }

    @Override
    public Object apply(Object o) throws Exception {
        return AbstractPickGoodsService.passRetreatAlt(cartService, (Order)o);
    }
}

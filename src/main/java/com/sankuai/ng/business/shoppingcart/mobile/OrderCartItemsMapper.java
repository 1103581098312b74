package com.sankuai.ng.business.shoppingcart.mobile;

import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.shoppingcart.sdk.CartDiscountState;

import io.reactivex.functions.Function;

/**
 * Holds the same captured state as OrderCartMapper; the order passes through passRetreatAlt, which
 * like passRetreatOrder hands on the changed flag.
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

package com.sankuai.ng.business.shoppingcart.mobile;

import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.shoppingcart.sdk.CartDiscountState;

import io.reactivex.functions.Function;

/**
 * The CartDiscountState is fixed at construction and combined with each incoming Order through
 * passRetreatOrder. OrderCartItemsMapper uses passRetreatAlt instead.
 */
class OrderCartMapper implements Function
{
    private final CartDiscountState cartService;
    public OrderCartMapper(CartDiscountState cartService) {
        this.cartService = cartService;
    }

    @Override
    public Object apply(Object o) throws Exception {
        return AbstractPickGoodsService.passRetreatOrder(cartService, (Order)o);
    }
}

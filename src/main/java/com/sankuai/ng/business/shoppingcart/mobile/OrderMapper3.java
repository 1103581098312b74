package com.sankuai.ng.business.shoppingcart.mobile;

import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import io.reactivex.functions.Function;

/**
 * Holds no state, so the shared INSTANCE delegates to returnTrue.
 */
class OrderMapper3 implements Function<Order, Boolean> {

    public static final OrderMapper3 INSTANCE = new OrderMapper3();

    @Override
    public Boolean apply(Order order) throws Exception {
        return AbstractOrderCommonService.returnTrue(order);
    }
}

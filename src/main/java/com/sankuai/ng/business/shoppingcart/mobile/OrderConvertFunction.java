/*
 * Stateless mapper, shared through INSTANCE, that replaces each Order with the Boolean from
 * AbstractOrderCommonService.returnTrue.
 */
package com.sankuai.ng.business.shoppingcart.mobile;

import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import io.reactivex.functions.Function;

class OrderConvertFunction implements Function<Order, Boolean> {

    public static final OrderConvertFunction INSTANCE = new OrderConvertFunction();

    @Override
    public Boolean apply(Order order) throws Exception {
        return AbstractOrderCommonService.returnTrue(order);
    }
}

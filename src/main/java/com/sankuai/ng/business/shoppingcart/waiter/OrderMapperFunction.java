/*
 * RxJava Function that casts each value to Order and returns the result of the captured
 * OrderCommonService's checkServiceFee for it. This apply declares no checked exception.
 */
package com.sankuai.ng.business.shoppingcart.waiter;

import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import io.reactivex.functions.Function;

/**
 * Mapper
 */
class OrderMapperFunction implements Function {
    private final OrderCommonService orderService;

    public OrderMapperFunction(OrderCommonService orderService) {
        this.orderService = orderService;
    }

    @Override
    public Object apply(Object data) {
        return orderService.checkServiceFee((Order) data);
    }
}

/*
 * RxJava Function that casts each emitted value to Order and maps it through the captured
 * OrderCommonService's editOrderTableComment. A value that is not an Order fails with
 * ClassCastException.
 */
package com.sankuai.ng.business.shoppingcart.waiter;

import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import io.reactivex.functions.Function;

/**
 * Function mapping an order
 */
class OrderCommonApplyFunction implements Function {
    private final OrderCommonService orderService;

    public OrderCommonApplyFunction(OrderCommonService orderService) {
        this.orderService = orderService;
    }

    @Override
    public Object apply(Object data) throws Exception {
        return orderService.editOrderTableComment((Order) data);
    }
}

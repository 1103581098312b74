package com.sankuai.ng.deal.order.sdk;

import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import io.reactivex.functions.Function;

/**
 * Bound to one service instance. Each order maps to the submit status, then to the order
 * OrderDataCenter holds.
 */
final class OrderQueryFunction implements Function {
    private final OrderOperationImpl service;

    private OrderQueryFunction(OrderOperationImpl service) {
        this.service = service;
    }

    public static Function create(OrderOperationImpl service) {
        return new OrderQueryFunction(service);
    }

    @Override
    public Object apply(Object t) throws Exception {
        return service.getSubmitStatus().map(success -> OrderDataCenter.getInstance().getOrder());
    }
}

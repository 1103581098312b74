package com.sankuai.ng.deal.order.sdk;

import com.sankuai.sjst.rms.ls.order.to.OrderTO;

import io.reactivex.functions.Function;

/**
 * Holds only the service. Each OrderTO is emitted after the member limits it needs are loaded.
 */
final class OrderServiceFunction implements Function {
    private final OrderOperationImpl service;

    private OrderServiceFunction(OrderOperationImpl service) {
        this.service = service;
    }

    public static Function create(OrderOperationImpl service) {
        return new OrderServiceFunction(service);
    }

    @Override
    public Object apply(Object t) {
        return service.loadMemberLimitIfNeeded((OrderTO) t);
    }
}

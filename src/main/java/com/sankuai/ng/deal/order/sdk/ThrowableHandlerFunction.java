package com.sankuai.ng.deal.order.sdk;

import io.reactivex.functions.Function;

/**
 * Same shape as ThrowableRecoverFunction but forwards to access$29700. The input must be a
 * Throwable.
 */
final class ThrowableHandlerFunction implements Function {
    private final OrderOperationImpl service;
    private final String orderNo;

    private ThrowableHandlerFunction(OrderOperationImpl service, String orderNo) {
        this.service = service;
        this.orderNo = orderNo;
    }

    public static Function create(OrderOperationImpl service, String orderNo) {
        return new ThrowableHandlerFunction(service, orderNo);
    }

    @Override
    public Object apply(Object t) throws Exception {
        return OrderOperationImpl.access$29700(service, orderNo, (Throwable) t);
    }
}

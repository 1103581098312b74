package com.sankuai.ng.deal.order.sdk;

import io.reactivex.functions.Function;

/**
 * Same shape as ThrowableHandlerFunction but forwards to access$29800. The input must be a
 * Throwable.
 */
final class ThrowableRecoverFunction implements Function {
    private final OrderOperationImpl service;
    private final String orderNo;

    private ThrowableRecoverFunction(OrderOperationImpl service, String orderNo) {
        this.service = service;
        this.orderNo = orderNo;
    }

    public static Function create(OrderOperationImpl service, String orderNo) {
        return new ThrowableRecoverFunction(service, orderNo);
    }

    @Override
    public Object apply(Object t) throws Exception {
        return OrderOperationImpl.access$29800(service, orderNo, (Throwable) t);
    }
}

/*
 * Returns an Observable in both branches, so it fits onErrorResumeNext: a not-exist error recovers
 * into the stream that cancelOrderByNo returns.
 */
package com.sankuai.ng.deal.order.sdk;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * An order-not-exist error cancels the order number captured here; other errors go on.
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
        if (service.isOrderNotExistError((Throwable) t)) {
            // The result comes from the service's cancel flow for the captured number, not from
            // the failed call.
            return service.cancelOrderByNo(orderNo);
        }
        // The same Throwable is re-emitted, keeping its type for later handlers.
        return Observable.error((Throwable) t);
    }
}

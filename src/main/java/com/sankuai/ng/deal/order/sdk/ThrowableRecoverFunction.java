package com.sankuai.ng.deal.order.sdk;

import com.sankuai.ng.common.log.LogHelper;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * A not-exist or takeout error of the unpaid-order check counts as done (TRUE); other errors go
 * on.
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
        // A not-exist or takeout error of the unpaid-order check counts as done; others go on.
        Throwable deleteError = (Throwable) t;
        if (!service.isOrderNotExistError(deleteError) && !service.isTakeoutError(deleteError)) {
            return Observable.error(deleteError);
        }
        LogHelper.info("OrderOperationImpl", "delete order but not exist, orderId = ", orderNo);
        return Observable.just(Boolean.TRUE);
    }
}

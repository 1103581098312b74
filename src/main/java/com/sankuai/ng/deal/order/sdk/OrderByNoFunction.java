package com.sankuai.ng.deal.order.sdk;

import com.sankuai.sjst.rms.ls.order.to.OrderTO;

import io.reactivex.functions.Function;

/**
 * Captures the order number at creation. Every OrderTO passed to apply is forwarded with that same
 * number to access$29400.
 */
final class OrderByNoFunction implements Function {
    private final OrderOperationImpl service;
    private final String orderNo;

    private OrderByNoFunction(OrderOperationImpl service, String orderNo) {
        this.service = service;
        this.orderNo = orderNo;
    }

    public static Function create(OrderOperationImpl service, String orderNo) {
        return new OrderByNoFunction(service, orderNo);
    }

    @Override
    public Object apply(Object s) throws Exception {
        return OrderOperationImpl.access$29400(service, orderNo, (OrderTO) s);
    }
}

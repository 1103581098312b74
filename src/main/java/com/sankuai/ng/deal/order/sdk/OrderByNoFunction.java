package com.sankuai.ng.deal.order.sdk;

import com.sankuai.sjst.rms.ls.order.to.OrderTO;

import io.reactivex.functions.Function;

/**
 * Captures the order number at creation. Every loaded OrderTO is merged with the local order
 * under that number (cache preferred).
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
        return service.tryMergeOrder(orderNo, (OrderTO) s, 2);
    }
}

package com.sankuai.ng.deal.order.sdk;

import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import io.reactivex.functions.Function;

/**
 * Captures nine values at creation and passes them to access$28800. The incoming value, cast to
 * OrderTO, always goes last, after every captured field.
 */
final class OrderTransformFunction implements Function {
    private final OrderOperationImpl service;
    private final Object key;
    private final boolean merge;
    private final io.reactivex.disposables.Disposable disposable;
    private final AtomicBoolean flag;
    private final String orderNo;
    private final AtomicLong counter;
    private final Order order;
    private final OrderTO orderTo;

    private OrderTransformFunction(OrderOperationImpl service, Object key, boolean merge, io.reactivex.disposables.Disposable disposable,
            AtomicBoolean flag, String orderNo, AtomicLong counter, Order order, OrderTO orderTo) {
        this.service = service;
        this.key = key;
        this.merge = merge;
        this.disposable = disposable;
        this.flag = flag;
        this.orderNo = orderNo;
        this.counter = counter;
        this.order = order;
        this.orderTo = orderTo;
    }

    public static Function create(OrderOperationImpl service, Object key, boolean merge, io.reactivex.disposables.Disposable disposable,
            AtomicBoolean flag, String orderNo, AtomicLong counter, Order order, OrderTO orderTo) {
        return new OrderTransformFunction(service, key, merge, disposable, flag, orderNo, counter, order, orderTo);
    }

    @Override
    public Object apply(Object t) throws Exception {
        // A non-OrderTO input raises ClassCastException here, before access$28800 is reached.
        return OrderOperationImpl.access$28800(service, key, merge, disposable, flag, orderNo, counter, order, orderTo, (OrderTO) t);
    }
}

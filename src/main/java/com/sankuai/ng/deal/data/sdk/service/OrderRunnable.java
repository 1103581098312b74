package com.sankuai.ng.deal.data.sdk.service;

import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Captures six values at creation and passes them to OrderApiServiceImpl.access$26700 in the same
 * order when run. The atomic holders are shared by reference, so changes made during run are
 * visible to their creator.
 */
final /* synthetic */ class OrderRunnable implements Runnable {
    private final /* synthetic */ Object arg$1;
    private final /* synthetic */ AtomicBoolean arg$2;
    private final /* synthetic */ Order arg$3;
    private final /* synthetic */ OrderTO arg$4;
    private final /* synthetic */ AtomicLong arg$5;
    private final /* synthetic */ String arg$6;

    /**
     * Argument order must match the call in run.
     */
    private /* synthetic */ OrderRunnable(Object object, AtomicBoolean atomicBoolean, Order order, OrderTO orderTO, AtomicLong atomicLong, String str) {
        this.arg$1 = object;
        this.arg$2 = atomicBoolean;
        this.arg$3 = order;
        this.arg$4 = orderTO;
        this.arg$5 = atomicLong;
        this.arg$6 = str;
    }

    public static Runnable lambdaFactory$(Object object, AtomicBoolean atomicBoolean, Order order, OrderTO orderTO, AtomicLong atomicLong, String str) {
        return new OrderRunnable(object, atomicBoolean, order, orderTO, atomicLong, str);
    }

    public void run() {
        OrderApiServiceImpl.access$26700(this.arg$1, this.arg$2, this.arg$3, this.arg$4, this.arg$5, this.arg$6);
    }
}

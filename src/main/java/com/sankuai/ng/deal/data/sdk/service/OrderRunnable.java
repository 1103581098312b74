package com.sankuai.ng.deal.data.sdk.service;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.util.OrderFileCacheManager;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Captures six values at creation and writes the order cache with them when run. The atomic
 * holders are shared by reference, so changes made during run are visible to their creator.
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
        // Writes the order to the local cache unless the save already finished (lock, done flag,
        // order, snapshot, last-updated time, order id).
        LogHelper.info("OrderApiServiceImpl", "holdDinnerOrder start save order cache");
        synchronized (this.arg$1) {
            if (!this.arg$2.get()) {
                OrderFileCacheManager.getInstance().saveOrder(this.arg$3, this.arg$4);
                this.arg$5.set(OrderFileCacheManager.getInstance().getLastUpdated(this.arg$6));
                LogHelper.info("OrderApiServiceImpl", "holdDinnerOrder end save order cache");
            }
        }
    }
}

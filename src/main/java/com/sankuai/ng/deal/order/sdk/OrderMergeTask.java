package com.sankuai.ng.deal.order.sdk;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.util.OrderFileCacheManager;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Runnable that writes the order cache in the background unless the save was already confirmed.
 * The lock, AtomicBoolean and AtomicLong are the caller's own instances, so changes made there are
 * visible to the creator.
 */
final class OrderMergeTask implements Runnable {
    private final Object lock;
    private final boolean isMerge;
    private final AtomicBoolean completed;
    private final OrderTO sourceOrder;
    private final OrderTO targetOrder;
    private final AtomicLong sequence;
    private final Order order;

    private OrderMergeTask(Object lock, boolean isMerge, AtomicBoolean completed,
            OrderTO sourceOrder, OrderTO targetOrder, AtomicLong sequence, Order order) {
        this.lock = lock;
        this.isMerge = isMerge;
        this.completed = completed;
        this.sourceOrder = sourceOrder;
        this.targetOrder = targetOrder;
        this.sequence = sequence;
        this.order = order;
    }

    /**
     * The constructor is private, so instances come only from here.
     */
    public static Runnable create(Object lock, boolean isMerge, AtomicBoolean completed,
            OrderTO sourceOrder, OrderTO targetOrder, AtomicLong sequence, Order order) {
        return new OrderMergeTask(lock, isMerge, completed, sourceOrder, targetOrder, sequence, order);
    }

    @Override
    public void run() {
        // Writes the order cache unless the save has already been confirmed.
        synchronized (lock) {
            if (isMerge && !completed.get()) {
                LogHelper.info("OrderOperationImpl", "holdSnackOrder start save order cache");
                OrderFileCacheManager.getInstance().saveOrderTO(sourceOrder, targetOrder);
                sequence.set(OrderFileCacheManager.getInstance().getLastUpdated(order.getOrderId()));
                LogHelper.info("OrderOperationImpl", "holdSnackOrder end save order cache");
            }
        }
    }
}

package com.sankuai.ng.deal.order.sdk;

import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Runnable that hands all seven captured values unchanged to OrderOperationImpl.access$28600 when
 * run. The lock, AtomicBoolean and AtomicLong are the caller's own instances, so changes made
 * there are visible to the creator.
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
        OrderOperationImpl.access$28600(lock, isMerge, completed, sourceOrder, targetOrder, sequence, order);
    }
}

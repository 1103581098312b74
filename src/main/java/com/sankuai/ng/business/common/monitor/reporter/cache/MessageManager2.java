/*
 * Holds one process-wide queue of at most 100 business events waiting for upload. Producers call
 * enqueue, which wakes the ReportEventHandler thread on success. That thread drains the queue
 * through size and dequeue.
 */
package com.sankuai.ng.business.common.monitor.reporter.cache;

import com.sankuai.ng.business.common.monitor.bean.base.CommonBusinessInfo;
import com.sankuai.ng.common.log.LogHelper;

import java.util.concurrent.atomic.AtomicLong;

public final class MessageManager2 {
    private static final String TAG = "LeopardReport::MessageManager";
    private final BoundedQueue<CommonBusinessInfo> queue;
    /**
     * Running count of rejected enqueues, printed in each failure log and never reset.
     */
    private final AtomicLong enqueueFailures = new AtomicLong(0);

    private MessageManager2() {
        queue = new BoundedQueue<>(100);
    }

    /**
     * volatile, so the double-checked lazy creation in getInstance hands other threads a fully
     * built instance.
     */
    private static volatile MessageManager2 INSTANCE;
    public static MessageManager2 getInstance() {
        if (INSTANCE == null) {
            synchronized (MessageManager2.class) {
                if (INSTANCE == null) {
                    INSTANCE = new MessageManager2();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Returns false without blocking once 100 events are queued; for example, a 101st call before
     * any dequeue fails and bumps the failure count.
     */
    public boolean enqueue(CommonBusinessInfo info) {
        boolean offer = queue.offer(info);
        if (!offer) {
            LogHelper.error(TAG, "commitEvent error, 累计 : " + enqueueFailures.incrementAndGet());
        } else {
            ReportEventHandler.getInstance().wakeUp();
        }
        return offer;
    }

    public CommonBusinessInfo dequeue() {
        return queue.poll();
    }

    public int size() {
        return queue.size();
    }

}

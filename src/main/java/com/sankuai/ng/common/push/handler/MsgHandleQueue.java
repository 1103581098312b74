/*
 * Unbounded FIFO queue drained by one background thread, which passes each message to
 * MsgDispatcher.dispatchMessage in arrival order. An atomic stop flag makes enqueue drop messages
 * and ends the worker loop.
 */
package com.sankuai.ng.common.push.handler;

import com.sankuai.ng.common.push.PushLog;
import com.sankuai.ng.common.push.bean.PushExtraMessage;
import com.sankuai.ng.common.threadpool.ThreadPools;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 消息队列
 */
public class MsgHandleQueue implements Runnable {

    private BlockingQueue<PushExtraMessage> queue;
    private AtomicBoolean stopped = new AtomicBoolean(false);

    private ScheduledExecutorService executor;

    MsgHandleQueue() {
        queue = new LinkedBlockingDeque<>();
    }

    void enqueue(PushExtraMessage message) {
        if (stopped.get()) {
            return;
        }
        if (message == null) {
            return;
        }
        queue.offer(message);
    }

    /**
     * The first call creates the executor and submits the loop; later calls resubmit it only after
     * stop(), so repeated start() calls add no workers.
     */
    void start() {
        boolean restarted = stopped.compareAndSet(true, false);
        if (executor == null) {
            executor = ThreadPools.newSingleThreadExecutor("xpush");
            executor.execute(this);
        } else if (restarted) {
            executor.execute(this);
        }
    }

    @Override
    public void run() {
        while (!stopped.get()) {
            try {
                // take() blocks until a message arrives, so the stop flag is checked only between
                // messages; an interrupt is logged and the loop continues.
                PushExtraMessage message = queue.take();
                MsgDispatcher.getInstance().dispatchMessage(message);
            } catch (InterruptedException e) {
                PushLog.error("MsgHandleQueue", "get msg exception", e);
            }
        }
    }

    void stop() {
        stopped.compareAndSet(false, true);
    }

}

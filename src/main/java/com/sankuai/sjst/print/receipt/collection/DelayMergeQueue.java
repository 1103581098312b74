/*
 * Gathers DelayMerge items so that at most one pending entry per id waits in a DelayQueue, and
 * later adds for that id only replace its data. The constructor starts a background thread. That
 * thread takes each entry once its delay runs out, folds in any same-id entry and hands the result
 * to the consumer. Both paths share the queue and current under one fair lock, so add blocks while
 * a consume call is running.
 */
package com.sankuai.sjst.print.receipt.collection;

import com.sankuai.sjst.print.receipt.util.ObjectUtil;

import java.util.Iterator;
import java.util.concurrent.DelayQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.ReentrantLock;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DelayMergeQueue {
    private static final Logger logger = LoggerFactory.getLogger(DelayMergeQueue.class);

    private DelayQueue<DelayMerge> queue = new DelayQueue<DelayMerge>();

    /**
     * A single worker thread, so consume calls never overlap and run in due order.
     */
    private ExecutorService consumerExecutor = Executors.newSingleThreadExecutor();

    /**
     * The lock is fair, so blocked add calls get it in arrival order.
     */
    private ReentrantLock lock = new ReentrantLock(true);

    private DelayMerge current;

    public DelayMergeQueue(final DelayMergeConsumer consumer) {
        consumerExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // Runs until the worker is interrupted; any other failure is logged and the loop
                // goes on.
                while (true) {
                    try {
                        // current is set only while the lock is held. An add that ran between
                        // take() and lock() could not see the taken element and may have queued a
                        // same-id entry; its data is folded into the element being consumed.
                        DelayMerge taken = queue.take();
                        lock.lock();
                        current = taken;
                        Iterator<DelayMerge> iterator = queue.iterator();
                        while (iterator.hasNext()) {
                            DelayMerge next = iterator.next();
                            if (ObjectUtil.safeEquals(current.getId(), next.getId())) {
                                current.setData(next.getData());
                                iterator.remove();
                                // Stops at the first match, because add keeps at most one entry
                                // per id in the queue.
                                break;
                            }
                        }

                        // Called with the lock held, so an add for any id waits until consume
                        // returns.
                        consumer.consume(current);
                    } catch (InterruptedException e) {
                        logger.error("", e);
                        break;
                    } catch (Exception e) {
                        logger.error("", e);
                    } finally {
                        // Cleared before unlocking, so no later add can match and change an
                        // element that was already consumed.
                        current = null;

                        // take() can throw before lock() runs, so the lock is released only if
                        // this thread holds it.
                        if (lock.isHeldByCurrentThread()) {
                            lock.unlock();
                        }
                    }
                }
            }
        });
    }

    public void add(DelayMerge delayMerge) {
        try {
            lock.lock();

            /* 查找同类对象，如果存在，则更新，否则添加 */
            DelayMerge sameItem = findSame(delayMerge);
            // Merging swaps only the data; the queued entry keeps its own creation time and delay.
            // For example, id A is added at 0 ms with a 1000 ms delay and again at 600 ms: the
            // entry still becomes due near 1000 ms and carries the newer data.
            if (sameItem != null) {
                sameItem.setData(delayMerge.getData());
            } else {
                queue.add(delayMerge);
            }
        } finally {
            lock.unlock();
        }
    }

    private DelayMerge findSame(DelayMerge delayMerge) {
        if (current != null && ObjectUtil.safeEquals(current.getId(), delayMerge.getId())) {
            return current;
        }

        Iterator<DelayMerge> iterator = queue.iterator();
        while (iterator.hasNext()) {
            DelayMerge next = iterator.next();
            if (ObjectUtil.safeEquals(delayMerge.getId(), next.getId())) {
                return next;
            }
        }
        return null;
    }
}

/*
 * Delays items and merges those that share an id, so the consumer gets only the newest data, at
 * the due time of the first entry queued for that id. add either overwrites the data of a queued
 * entry with the same id or enqueues a new one. One background thread takes due entries, folds in
 * any same-id entry still waiting, and calls the consumer. A fair ReentrantLock guards the queue
 * scans and the current field that both sides use.
 */
package com.sankuai.sjst.rms.ls.print.common.collection;

import com.sankuai.sjst.local.server.utils.ObjectsUtil;
import com.sankuai.sjst.local.server.utils.ThreadUtil;

import java.util.Iterator;
import java.util.concurrent.DelayQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.ReentrantLock;

import lombok.extern.slf4j.Slf4j;

/**
 * 延时合并队列
 **/
@Slf4j
public class DelayMergeQueue<ID, T> {

    private DelayQueue<DelayMerge> queue;

    private ExecutorService consumerExecutor;

    private DelayMerge current;
    private ReentrantLock lock;


    /**
     * Starts the consumer thread immediately. It runs for the life of the queue and stops only
     * when it is interrupted.
     */
    public DelayMergeQueue(DelayMergeConsumer<ID, T> consumer) {
        queue = new DelayQueue<>();
        // A single thread means consume calls never overlap and happen in due-time order.
        consumerExecutor = Executors.newSingleThreadExecutor(new ThreadUtil.DefaultThreadFactory("print-delay-queue"));
        // Fair mode makes threads waiting for the lock acquire it in arrival order.
        lock = new ReentrantLock(true);
        consumerExecutor.execute(new Runnable() {
            @Override
            @SuppressWarnings("unchecked")
            public void run() {
                while (true) {
                    try {
                        // current is set only while the lock is held. An add that ran between
                        // take() and lock() could not see the taken entry and may have queued a
                        // same-id entry; its data is folded into the entry being consumed.
                        DelayMerge taken = queue.take();
                        lock.lock();//此处加锁防止add中similar判断时正好取到元素
                        current = taken;
                        Iterator<DelayMerge> iterator = queue.iterator();
                        // The loop stops at the first match. add only enqueues when no same-id
                        // entry is queued, so at most one can be waiting here.
                        while (iterator.hasNext()) {
                            DelayMerge next = iterator.next();
                            if (ObjectsUtil.safeEquals(current.getId(), next.getId())) {
                                // The waiting entry's data replaces the taken entry's data, and
                                // the waiting entry's later due time is dropped. For example, if A
                                // is taken when due at 1000 and B with the same id waits until
                                // 1500, B is consumed at about 1000.
                                current.setData(next.getData());
                                iterator.remove();
                                break;
                            }
                        }
                        // consume runs while the lock is held, so add calls block until it
                        // returns.
                        consumer.consume(current);
                    } catch (InterruptedException e) {
                        log.error("", e);
                        break;
                    } catch (Exception e) {
                        log.error("", e);
                    } finally {
                        current = null;
                        // take can throw before lock() is reached, so the lock is released only if
                        // this thread actually holds it.
                        if (lock.isHeldByCurrentThread()) {
                            lock.unlock();
                        }
                    }
                }
            }
        });
    }

    /**
     * Merges into an existing entry or enqueues a new one, under the same lock as the consumer, so
     * it cannot interleave with the fold-and-consume step.
     */
    public void add(DelayMerge<ID, T> delayMerge) {
        try {
            lock.lock();//此处加锁防止消费线程正好取到元素马上被消费
            DelayMerge temp = findSame(delayMerge);
            if (temp != null) {
                // Only the data is copied. The existing entry keeps its own executeTime, so
                // repeated adds for one id do not postpone it, and the passed object is discarded.
                temp.setData(delayMerge.getData());
            } else {
                queue.add(delayMerge);
            }
        } finally {
            lock.unlock();
        }
    }

    /**
     * Scans the queue linearly on every add, comparing ids with ObjectsUtil.safeEquals. It must be
     * called with the lock held.
     */
    @SuppressWarnings("unchecked")
    private DelayMerge findSame(DelayMerge delayMerge) {
        if (current != null && ObjectsUtil.safeEquals(current.getId(), delayMerge.getId())) {
            return current;
        }
        Iterator<DelayMerge> iterator = queue.iterator();
        while (iterator.hasNext()) {
            DelayMerge temp = iterator.next();
            if (ObjectsUtil.safeEquals(delayMerge.getId(), temp.getId())) {
                return temp;
            }
        }
        return null;
    }
}

/*
 * Wraps a fixed-capacity ArrayBlockingQueue: offer fails without blocking when the queue is full,
 * and poll waits briefly for an element.
 */
package com.sankuai.ng.business.common.monitor.reporter.cache;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * 固定容量的阻塞队列，队列满时 offer 返回 false
 */
public class BoundedQueue<T> {

    private final BlockingQueue<T> queue;

    public BoundedQueue(int capacity) {
        queue = new ArrayBlockingQueue<>(capacity);
    }

    public boolean offer(T t) {
        return queue.offer(t);
    }

    public T peek() {
        return queue.peek();
    }

    /**
     * Returns null on timeout and also when the waiting thread is interrupted, so callers treat
     * null as an empty queue.
     */
    public T poll() {
        // 无消息的时候，等待5ms
        try {
            return queue.poll(5, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
        }
        return null;
    }

    public int size() {
        return queue.size();
    }
}

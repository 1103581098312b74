/*
 * Holds at most one value and hands it from producer threads to consumer threads. set replaces the
 * slot under the lock and wakes one waiter when the value is non-null. take waits without limit,
 * and poll waits in millisecond slices, until the slot is non-null; both then empty it. peek reads
 * the volatile field without locking or clearing it.
 */
package com.dianping.nvnetwork.util;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class BlockingValue<T> {
    private volatile T value;

    final Lock lock = new ReentrantLock();

    final Condition available = lock.newCondition();

    public void set(T v) {
        lock.lock();
        try {
            value = v;
            if (v!=null) {
                available.signal();
            }
        } finally {
            lock.unlock();
        }
    }

    public T take() throws InterruptedException {
        final Lock lock = this.lock;
        lock.lock();
        try {
            while (value==null) {
                available.await();
            }
            T v = value;
            value = null;
            return v;
        } finally {
            lock.unlock();
        }
    }

    public T poll(long timeout) throws InterruptedException {
        lock.lock();
        try {
            for (;;) {
                T v = value;
                if (v!=null) {
                    value = null;
                    return v;
                }
                // The timeout restarts after each wakeup that finds the slot empty, so the total
                // wait can be longer than the timeout.
                if (!available.await(timeout, TimeUnit.MILLISECONDS)) {
                    return null;
                }
            }
        } finally {
            lock.unlock();
        }
    }

    public T peek(){
        return value;
    }
}

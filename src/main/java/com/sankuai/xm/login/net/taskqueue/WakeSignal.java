/*
 * Counting wake-up flag: signal() records a wake and notifies one waiter, and await returns at
 * once if any signal is pending, otherwise waits up to the given milliseconds; the count is reset
 * to zero either way.
 */
package com.sankuai.xm.login.net.taskqueue;

public class WakeSignal {
    private Object lock;
    private long signalCount;

    public WakeSignal() {
        lock = new Object();
        signalCount = 0;
    }

    public void signal() {
        synchronized (lock) {
            signalCount++;
            lock.notify();
        }
    }

    public void await(long deadline) {
        synchronized (lock) {
            if (signalCount == 0) {
                waitTimeout(deadline);
            }
            signalCount = 0;
        }
    }

    private void waitTimeout(long timeout) {
        // Zero or negative means no wait at all, and an interrupt ends the wait silently.
        if (timeout > 0) {
            try {
                lock.wait(timeout);
            } catch (InterruptedException e) {
            }
        }
    }
}

/*
 * Completion latch for DependencyAction nodes. A node moves from IDLE to CLAIMED, which happens
 * for the one thread that runs it, and then to DONE; waiters block in get until DONE. It carries
 * no result and cannot be cancelled, and both get forms return true.
 */
package com.sankuai.ng.common.statemachine.helper;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * 轻量级future实现，状态机内部任务调度支持。不主张用于API
 */
public class StateFuture implements Future {

    public final static int STATE_IDLE = 0;
    public final static int STATE_CLAIMED = 1;
    public final static int STATE_DONE = 2;

    private int state = STATE_IDLE;

    /**
     * Sets the new state and returns the previous one under the monitor, so exactly one caller
     * sees IDLE when several swap in CLAIMED; reaching DONE wakes all waiters.
     */
    public int swapState(int state) {
        synchronized (this) {
            int v = this.state;
            this.state = state;
            if (state == STATE_DONE) {
                notifyAll();
            }
            return v;
        }
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isDone() {
        return this.state == STATE_DONE;
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {

        if (this.state == STATE_DONE) {
            return true;
        }

        synchronized (this) {
            while (this.state != STATE_DONE) {
                wait();
            }
        }
        return true;
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        if (this.state == STATE_DONE) {
            return true;
        }
        synchronized (this) {
            // Waits against a fixed deadline, so spurious wakeups do not restart the timeout; a
            // timeout of zero or less throws TimeoutException unless the future is already done.
            long deadline = System.nanoTime() + unit.toNanos(timeout);
            while (this.state != STATE_DONE) {
                long remaining = deadline - System.nanoTime();
                if (remaining <= 0) {
                    throw new TimeoutException();
                }
                TimeUnit.NANOSECONDS.timedWait(this, remaining);
            }
        }

        return true;
    }
}

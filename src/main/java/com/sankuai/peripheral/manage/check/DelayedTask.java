/*
 * Gives a pool task a deadline on a monotonic millisecond clock, so it can be ordered by that
 * deadline and, when a worker runs it, sleep out whatever wait remains before calling the
 * subclass's runCheck. The deadline is fixed once at construction; getDelay measures from it and
 * compareTo orders tasks by it.
 */
package com.sankuai.peripheral.manage.check;

import com.sankuai.peripheral.util.SafeTask;
import com.sankuai.peripheral.util.ThreadPools;

import java.util.concurrent.Delayed;
import java.util.concurrent.TimeUnit;

/**
 * 延时执行的任务，执行时先等待到截止时间，再调用{@link #runCheck()}
 */
abstract class DelayedTask extends SafeTask implements Delayed {

    /**
     * remember deadline
     */
    private final long deadline;

    DelayedTask() {
        // The deadline is the moment of construction, so getDelay is zero or negative by the time
        // a worker runs the task, and doWork calls runCheck without sleeping.
        this.deadline = nowMillis();
    }

    DelayedTask(long delayMillis) {
        this.deadline = delayMillis + nowMillis();
    }

    private static long nowMillis() {
        // System.nanoTime is monotonic, so deadlines do not move when the wall clock is changed;
        // dividing by 1,000,000 turns nanoseconds into milliseconds.
        return System.nanoTime() / 1000000L;
    }

    /**
     * get remaining delay
     *
     * @param timeUnit
     * @return remaining delay
     */
    @Override
    public long getDelay(TimeUnit timeUnit) {
        return timeUnit.convert(deadline - nowMillis(), TimeUnit.MILLISECONDS);
    }

    /**
     * compare current delayed with given.
     */
    public int compareDelay(Delayed that) {
        if (this == that) {
            // compare zero ONLY if same object
            return 0;
        }
        if (that instanceof DelayedTask) {
            DelayedTask other = (DelayedTask) that;
            // Two DelayedTasks are compared by their stored deadlines rather than by two getDelay
            // calls, because the clock can advance between those calls.
            long diff = deadline - other.deadline;
            return diff < 0 ? -1 : diff > 0 ? 1 : 0;
        }
        // Any other Delayed is compared by remaining delay in milliseconds, with the difference
        // reduced to -1, 0 or 1.
        long diff = getDelay(TimeUnit.MILLISECONDS) - that.getDelay(TimeUnit.MILLISECONDS);
        return (diff == 0) ? 0 : ((diff < 0) ? -1 : 1);
    }

    @Override
    public int compareTo(Delayed that) {
        return compareDelay(that);
    }

    @Override
    protected final void doWork() throws InterruptedException {
        long delayMs = getDelay(TimeUnit.MILLISECONDS);
        // A negative delay means the deadline has already passed, so the check runs at once.
        if (delayMs < 0) {
            //当delayMs < 0时，说明已经超过了执行时间
        } else {
            ThreadPools.sleepPreservingInterrupt(delayMs);
        }
        runCheck();
    }

    /**
     * 执行检测
     */
    protected abstract void runCheck();
}

package com.meituan.android.mrn.utils;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Counts active users; a decrement at zero has no effect.
 */
public class RefCounter {
    protected AtomicInteger count;

    public RefCounter() {
        count = new AtomicInteger(0);
    }

    public void increment() {
        count.incrementAndGet();
    }

    public void decrement() {
        if (!isBusy()) {
            return;
        }
        int counter = count.decrementAndGet();
        // Two callers can both pass the check at 1, so this undoes the extra decrement instead of
        // leaving it negative.
        if (counter < 0) {
            // keep the count from going below zero
            count.incrementAndGet();
        }
    }

    public boolean isBusy() {
        return count.get() > 0;
    }
}

/*
 * Tracks a thread-safe retry counter and turns it into a reconnect delay in milliseconds. Callers
 * raise the count with incrementRetryCount and clear it with reset. getNextRetryDelay reads the
 * count and picks a Fibonacci schedule while the connection state is idle, or a capped doubling
 * schedule otherwise.
 */
package com.sankuai.xm.login.manager.connect;

import com.sankuai.xm.login.ConnectionState;
import com.sankuai.xm.login.ImcoreLog;

import java.util.concurrent.atomic.AtomicInteger;

public class DefaultRetryPolicy implements RetryPolicy {
    private final int maxRetries = 3;
    private AtomicInteger retryCount = new AtomicInteger(0);

    @Override
    public void reset() {
        retryCount.getAndSet(0);
    }

    @Override
    public int incrementRetryCount() {
        return retryCount.incrementAndGet();
    }

    @Override
    public int getRetryCount() {
        // Adding zero reads the current count atomically without changing it.
        return retryCount.addAndGet(0);
    }

    @Override
    public long getNextRetryDelay() {
        int times = getRetryCount();
        ImcoreLog.printDebug("DefaultRetryPolicy::getNextRetryDelay:: " + times);
        // Idle is checked first and has no cap, so counts 0, 1, 2, 3, 4 give 0, 1000, 1000, 2000,
        // 3000 ms.
        if (ConnectionState.isIdle()) {
            //链接状态Idle
            return fibonacciDelay(times);
        } else if (times > maxRetries) {
            //超过最大次数
            ImcoreLog.printInfo("DefaultRetryPolicy::getNextRetryDelay:: retry_count > " + times);
            // Outside idle, a count of 4 or more returns the largest long instead of a real delay.
            return Long.MAX_VALUE;
        } else {
            return exponentialDelay(times);
        }
    }

    public long exponentialDelay(int retryCount) {
        if (0 == retryCount) {
            return 0;
        }
        // Counts 1, 2, 3 give 1000, 2000, 4000 ms, and a count of 0 gives no delay.
        return 1000 * (int) Math.pow(2, retryCount - 1);
    }

    public long fibonacciDelay(int n) {
        long i = 0, ret1 = 0;
        long ret2 = 0;
        if (n >= 1) {
            ret2 = 1;
        }

        // Each pass moves the pair one Fibonacci step, and n of 0 or 1 skips the loop, leaving 0
        // or 1.
        for (; i < n - 1; i++) {
            ret2 = ret1 + ret2;
            ret1 = ret2 - ret1;
        }

        long result1 = ret2 * 1000L;

        return result1;
    }
}

/*
 * Passes NetworkState samples to a listener on the reporter's own one-thread pool, one sample per
 * task. Unlike EventReporter, the state belongs to the instance, and its methods synchronize on
 * the instance. start is ignored while started, report drops samples when not started, and stop
 * shuts the pool down. A later start builds a new pool once the old one is no longer active.
 */
package com.sankuai.erp.peripheral.monitor;

import com.sankuai.erp.peripheral.monitor.bean.NetworkState;

import java.util.Collections;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class NetworkStateReporter {
    private NetworkStateListener listener;
    private ThreadPoolExecutor executor;
    private volatile boolean started = false;

    public synchronized void start(NetworkStateListener netListener) {
        if (started) {
            return;
        }
        started = true;
        listener = netListener;
        if (!isActive(executor)) {
            // One thread and a queue of 1024 tasks; when the queue is full, DiscardOldestPolicy
            // drops the oldest waiting sample to admit the new one.
            executor = new ThreadPoolExecutor(
                    1,
                    1,
                    5L,
                    TimeUnit.MINUTES,
                    new LinkedBlockingQueue<>(1024),
                    new NamedThreadFactory("NetworkStateReporter"),
                    new ThreadPoolExecutor.DiscardOldestPolicy()
            );
            // Lets the only thread end after 5 idle minutes; the next task starts a new one.
            executor.allowCoreThreadTimeOut(true);
        }
    }

    public synchronized void report(final NetworkState state) {
        if (state == null || !started) {
            return;
        }

        executor.execute(new SafeRunnable() {
            @Override
            protected void doRun() {
                listener.onNetworkStates(Collections.singletonList(state));
            }
        });
    }

    public synchronized void stop() {
        started = false;
        if (isActive(executor)) {
            executor.shutdownNow();
        }
    }

    /**
     * True only for a pool that is not shut down, terminating or terminated.
     */
    private boolean isActive(ThreadPoolExecutor threadPoolExecutor) {
        return (threadPoolExecutor != null
                && !threadPoolExecutor.isShutdown()
                && !threadPoolExecutor.isTerminating()
                && !threadPoolExecutor.isTerminated());
    }
}

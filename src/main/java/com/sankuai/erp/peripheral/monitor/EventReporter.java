/*
 * Forwards PeripheralInfo events to one listener on a background single-thread scheduled executor.
 * The listener, executor and started flag are static, so all instances share one reporter state,
 * guarded by one lock. start does nothing while already started, report drops events before start
 * and after stop, and stop shuts the executor down so the next start can make a new one.
 */
package com.sankuai.erp.peripheral.monitor;

import com.sankuai.ng.business.common.monitor.bean.peripheral.PeripheralInfo;
import com.sankuai.peripheral.util.ThreadPools;

import java.util.Collections;
import java.util.concurrent.ScheduledExecutorService;

public class EventReporter {

    private static final Object lock = new Object();
    private static PeripheralInfoListener listener;
    private static ScheduledExecutorService executor;
    private static volatile boolean started = false;

    public void start(PeripheralInfoListener infoListener) {
        synchronized (lock) {
            if (started) {
                return;
            }
            started = true;
            listener = infoListener;
            // A new executor is made only when ThreadPools reports the current one stopped, so a
            // restart reuses one that is still running.
            if (ThreadPools.isStopped(executor)) {
                executor = ThreadPools.newSingleScheduledExecutor("EventReporter");
            }
        }
    }

    public void report(final PeripheralInfo info) {
        synchronized (lock) {
            if (info == null || !started) {
                return;
            }

            // Each event is wrapped in a one-element list; SafeRunnable prints listener exceptions
            // instead of letting them end the task.
            executor.execute(new SafeRunnable() {
                @Override
                protected void doRun() {
                    listener.onPeripheralInfos(Collections.singletonList(info));
                }
            });
        }
    }

    public void stop() {
        synchronized (lock) {
            started = false;
            if (ThreadPools.isRunning(executor)) {
                executor.shutdownNow();
            }
        }
    }
}

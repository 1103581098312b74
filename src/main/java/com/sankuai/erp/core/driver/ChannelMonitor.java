/*
 * Polls a driver on a single background thread and forwards the results to a listener. Each run
 * reports monitor() status and then the hardware info; the first run starts immediately and each
 * later one starts a set time after the previous run ends. start does nothing while the executor
 * is active, and stop shuts it down.
 */
package com.sankuai.erp.core.driver;

import com.sankuai.erp.core.NamedThreadFactory;
import com.sankuai.erp.core.SafeRunnable;
import com.sankuai.erp.core.utils.CommonUtils2;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Driver监视类
 *
 */
public class ChannelMonitor implements MonitorLifecycle {

    private ScheduledThreadPoolExecutor executor;

    protected final Driver2 driver;

    protected final DriverEventListener statusReporter;

    private final int intervalMillis;

    public ChannelMonitor(Driver2 driver, DriverEventListener statusReporter, int intervalMillis) {
        this.driver = driver;
        this.statusReporter = statusReporter;
        this.intervalMillis = intervalMillis;
    }

    @Override
    public void start() {

        if (CommonUtils2.isServiceActive(this.executor)) {
            return;
        }

        // With one thread and fixed-delay scheduling, polls never overlap; a rejected task
        // replaces the oldest queued one.
        this.executor = new ScheduledThreadPoolExecutor(
                1,
                new NamedThreadFactory("ChannelMonitorExecutor"),
                new ThreadPoolExecutor.DiscardOldestPolicy()
        );

        // Fixed delay means a slow monitor() call pushes the next poll back instead of letting
        // polls pile up.
        this.executor.scheduleWithFixedDelay(
                new SafeRunnable() {
                    @Override
                    public void execute() {
                        reportStatus();
                    }
                }
                , 0,
                this.intervalMillis,
                TimeUnit.MILLISECONDS
        );
    }

    @Override
    public void stop() {
        if (this.executor != null) {
            // shutdownNow interrupts a running poll; stop before start does nothing.
            this.executor.shutdownNow();
        }
    }

    /**
     * Status is queried first, then hardware info, both on the monitor thread.
     */
    protected void reportStatus() {
        this.statusReporter.reportStatus(this.driver.monitor());
        this.statusReporter.reportHardwareInfo(this.driver.queryDriverHardWareInfo());
    }
}

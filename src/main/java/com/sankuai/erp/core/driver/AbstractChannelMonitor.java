/*
 * Runs a subclass's checkChannel on one named background thread, repeating it with a fixed delay
 * from start until stop; subclasses can report what they find through the shared listener.
 */
package com.sankuai.erp.core.driver;

import com.sankuai.erp.core.NamedThreadFactory;
import com.sankuai.erp.core.SafeRunnable;
import com.sankuai.erp.core.utils.CommonUtils2;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class AbstractChannelMonitor implements MonitorLifecycle {
    private ScheduledThreadPoolExecutor executor;
    private final int intervalMillis;
    protected final DriverEventListener listener;

    public AbstractChannelMonitor(DriverEventListener listener, int intervalMillis) {
        this.listener = listener;
        this.intervalMillis = intervalMillis;
    }

    @Override
    public void start() {
        // Returns early while isServiceActive reports the current executor active, so a second
        // start never schedules a second checker.
        if (CommonUtils2.isServiceActive(executor)) {
            return;
        }

        // The first check runs at once, and each later one starts intervalMillis after the
        // previous one ends, so a slow check never overlaps the next.
        executor = new ScheduledThreadPoolExecutor(1, new NamedThreadFactory("ChannelMonitorExecutor"),
                new ThreadPoolExecutor.DiscardOldestPolicy());

        // 监听socket的心跳
        executor.scheduleWithFixedDelay(new SafeRunnable() {
            @Override
            public void execute() {
                checkChannel();
            }
        }, 0, intervalMillis, TimeUnit.MILLISECONDS);
    }

    @Override
    public void stop() {
        // shutdownNow interrupts a running check; the field still holds the old executor, which
        // start checks again before it builds a new one.
        if (CommonUtils2.isServiceActive(executor)) {
            executor.shutdownNow();
        }
    }

    /**
     * 检查链接通道
     */
    protected abstract void checkChannel();
}

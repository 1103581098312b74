/*
 * Polls one transmit channel on a background schedule and passes what it finds to a driver event
 * listener. start creates a single-thread scheduled executor that runs pollOnce at once and then
 * again after each monitor interval, and stop shuts that executor down. Each poll reads the status
 * and the hardware info while holding the channel's lock, then reports both after releasing it.
 */
package com.sankuai.erp.core.driver.networkV2;

import com.sankuai.erp.core.NamedThreadFactory;
import com.sankuai.erp.core.SafeRunnable;
import com.sankuai.erp.core.bean.ConnectionParameter;
import com.sankuai.erp.core.bean.DriverHardWareInfo;
import com.sankuai.erp.core.bean.DriverStatus;
import com.sankuai.erp.core.driver.DriverEventListener;
import com.sankuai.erp.core.driver.MonitorLifecycle;
import com.sankuai.erp.core.utils.CommonUtils2;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ChannelMonitor<T extends TransmitChannel> implements MonitorLifecycle {

    protected final DriverEventListener listener;
    private final ConnectionParameter parameter;
    protected final T driver;
    private ScheduledThreadPoolExecutor executor;

    public ChannelMonitor(T driver, DriverEventListener listener, ConnectionParameter parameter) {
        this.driver = driver;
        this.listener = listener;
        this.parameter = parameter;
    }

    @Override
    public void start() {
        // A second start while the executor is still active returns here, so there is never more
        // than one polling thread per monitor.
        if (CommonUtils2.isExecutorActive(executor)) {
            return;
        }
        // With one worker thread, polls run one at a time. The delay counts from the end of each
        // poll, so a slow probe never overlaps the next one.
        executor = new ScheduledThreadPoolExecutor(1, new NamedThreadFactory("ChannelMonitorExecutorV2"), new ThreadPoolExecutor.DiscardOldestPolicy());
        executor.scheduleWithFixedDelay(new SafeRunnable() {
            @Override
            public void execute() {
                pollOnce();
            }
        }, 0, parameter.getMonitorInterval(), TimeUnit.MILLISECONDS);
    }

    @Override
    public void stop() {
        if (null != executor) {
            executor.shutdownNow();
        }
    }

    protected void pollOnce() {
        DriverStatus driverStatus;
        DriverHardWareInfo priBriverHardwareInfo;
        // This locks the same object that NetworkChannel's synchronized connect and release
        // methods lock, so the two queries cannot interleave with those calls. The listener calls
        // below run after the lock is released.
        synchronized (driver) {
            driverStatus = driver.monitor();
            priBriverHardwareInfo = driver.queryDriverHardWareInfo();
        }
        listener.reportStatus(driverStatus);
        listener.reportHardwareInfo(priBriverHardwareInfo);
    }
}

/*
 * Watches a network driver's two sockets on two single-thread schedulers. One polls the driver
 * status every intervalMillis, reports it and the hardware info to the listener, and reconnects
 * the monitor socket on disconnect. The other checks the data socket every five seconds and
 * reopens it on any failure. Both tasks cast the stored Driver2 to NetworkChannelWithMonitor, so
 * the monitor must be given such a channel. stop shuts both schedulers down.
 */
package com.sankuai.erp.core.driver;

import com.sankuai.erp.core.SafeRunnable;
import com.sankuai.erp.core.NamedThreadFactory;
import com.sankuai.erp.core.bean.DriverStatus;
import com.sankuai.erp.core.driver.network.NetworkChannelWithMonitor;
import com.sankuai.erp.core.utils.CommonUtils2;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ChannelMonitor2 implements MonitorLifecycle {

    private static final Logger2 LOG = LoggerFactory2.getLogger("MtPRTChannelMonitor");
    private ScheduledThreadPoolExecutor channelExecutor;
    private ScheduledThreadPoolExecutor dataExecutor;
    private final int intervalMillis;
    protected final Driver2 channel;
    protected final DriverEventListener listener;

    /**
     * Fixed period of the data-socket keep-alive, independent of intervalMillis, which paces only
     * status monitoring.
     */
    private static final int KEEP_ALIVE_INTERVAL_MS = 5000;

    public ChannelMonitor2(Driver2 channel, DriverEventListener driverStatusCallback, int intervalMillis) {
        this.channel = channel;
        this.listener = driverStatusCallback;
        this.intervalMillis = intervalMillis;
    }

    @Override
    public void start() {
        // Each executor is guarded on its own, so start never adds a duplicate task to an executor
        // that is still reported active.
        if (!CommonUtils2.isServiceActive(channelExecutor)) {
            channelExecutor = new ScheduledThreadPoolExecutor(1, new NamedThreadFactory("ChannelMonitorExecutor"),
                    new ThreadPoolExecutor.DiscardOldestPolicy());
            // 监听socket的心跳
            channelExecutor.scheduleWithFixedDelay(new SafeRunnable() {
                @Override
                public void execute() {
                    monitorDriver((NetworkChannelWithMonitor) channel);
                }
            }, 0, intervalMillis, TimeUnit.MILLISECONDS);
        }
        if (!CommonUtils2.isServiceActive(dataExecutor)) {
            dataExecutor = new ScheduledThreadPoolExecutor(1, new NamedThreadFactory("DataChannelMonitorExecutor"),
                    new ThreadPoolExecutor.DiscardOldestPolicy());
            // 监听socket的心跳
            dataExecutor.scheduleWithFixedDelay(new SafeRunnable() {
                @Override
                public void execute() {
                    final NetworkChannelWithMonitor channel = (NetworkChannelWithMonitor) ChannelMonitor2.this.channel;
                    LOG.info("keepDataSocketAlive()->checkSocketStatus");
                    // The keep-alive check and reconnect run while holding the channel object's
                    // lock, so they do not interleave with other code synchronized on that
                    // channel; monitorDriver takes no such lock.
                    synchronized (ChannelMonitor2.this.channel) {
                        keepDataSocketAlive2(channel);
                    }
                }
            }, 0, KEEP_ALIVE_INTERVAL_MS, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * 保持数据链接
     */
    private void keepDataSocketAlive2(NetworkChannelWithMonitor channel) {
        // Any exception from the status check triggers a data-socket reconnect, not only an IO
        // one; a failed reconnect is only logged, and the next run five seconds later tries again.
        try {
            channel.checkDataSocketStatus2();
        } catch (Exception e) {
            LOG.error("keepDataSocketAlive()->checkSocketStatus error", e);
            // 重新连接和监控分开连接
            try {
                channel.reconnectDataSocket();
            } catch (Exception ee) {
                LOG.error("keepChannelAlive 重新打开socket失败", ee);
            }
        }
    }

    @Override
    public void stop() {
        if (CommonUtils2.isServiceActive(channelExecutor)) {
            channelExecutor.shutdownNow();
        }
        if (CommonUtils2.isServiceActive(dataExecutor)) {
            dataExecutor.shutdownNow();
        }
    }

    protected void monitorDriver(NetworkChannelWithMonitor channel) {
        // Status and hardware info are reported on every run, whatever the status; only DISCONNECT
        // triggers a monitor-socket reconnect, and a failed reconnect is logged and retried at the
        // next interval.
        final DriverStatus status = channel.monitor();
        listener.reportStatus(status);
        listener.reportHardwareInfo(channel.queryDriverHardWareInfo());
        if (DriverStatus.DISCONNECT == status) {
            try {
                LOG.info("monitor()-> reConnectMonitorSocket() ->正在重连");
                channel.reconnectMonitorSocket();
            } catch (Exception e) {
                LOG.error("monitor()->reConnectMonitorSocket()->重连失败", e);
            }
        }
    }
}

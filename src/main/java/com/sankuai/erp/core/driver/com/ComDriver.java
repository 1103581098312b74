/*
 * Builds the serial-port variant of AbstractDriver by supplying its parts: a channel for the port
 * named by the puid, a ByteJobBuilder, a ComTransmitter that uses both, and a ComMonitorTask
 * polling at the monitor interval. It forwards serial settings to the channel. When told to exit
 * bitmap mode, it runs a periodic retry that stops on success, on an OK status report, or on
 * reset.
 */
package com.sankuai.erp.core.driver.com;

import com.sankuai.erp.core.AbstractDriver;
import com.sankuai.erp.core.NamedThreadFactory;
import com.sankuai.erp.core.SafeRunnable;
import com.sankuai.erp.core.bean.DriverInstructionSet;
import com.sankuai.erp.core.bean.DriverParams;
import com.sankuai.erp.core.bean.DriverStatus;
import com.sankuai.erp.core.bean.DriverType;
import com.sankuai.erp.core.bean.JobStatus;
import com.sankuai.erp.core.bean.SerialDeviceParams;
import com.sankuai.erp.core.driver.ByteJobBuilder;
import com.sankuai.erp.core.driver.Driver2;
import com.sankuai.erp.core.driver.DriverParameter2;
import com.sankuai.erp.core.driver.DriverTaskEnum;
import com.sankuai.erp.core.driver.JobBuilder;
import com.sankuai.erp.core.driver.Lifecycle2;
import com.sankuai.erp.core.driver.MonitorLifecycle;
import com.sankuai.erp.core.driver.ProcessorChainFactory;
import com.sankuai.erp.core.driver.SerialParamsConsumer;
import com.sankuai.erp.core.utils.CommonUtils2;
import com.sankuai.erp.core.utils.PuidUtils;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

@SuppressWarnings("AlibabaLowerCamelCaseVariableNaming")
public class ComDriver extends AbstractDriver implements SerialParamsConsumer {

    /**
     * 退出图片模式的重试线程池
     */
    private ScheduledThreadPoolExecutor monitorExecutor;

    /**
     * Serial printers get no job-status check.
     */
    @Override
    protected void checkJobStatus(JobStatus status) {
    }

    public ComDriver(String puid, DriverParams driverParams, DriverParameter2 driverParameter, DriverType type, DriverInstructionSet serialInstructionSet) {
        super(puid, driverParams, driverParameter, type, serialInstructionSet);
    }

    @Override
    protected JobBuilder createDriver() {
        return this.startTransmitter();
    }

    @Override
    protected Driver2 createConnector() {
        // The driver prefix is removed from the puid to get the port name passed to the channel.
        return ConfigurableCommChannel.create(PuidUtils.stripDriverPrefix(puid), flowControl, connectionParameter);
    }

    @Override
    public Logger2 createLogger() {
        return LoggerFactory2.getLogger("ComDriver");
    }

    @Override
    protected Lifecycle2 createTransmitter() {
        // The cast relies on createDriver returning the ByteJobBuilder built by startTransmitter.
        return new ComTransmitter(puid, jobRegistry, paramProvider, jobQueue, (ByteJobBuilder) driverImpl, connector,
                instructionSet, this, configWrapper);
    }

    /**
     * 创建字节任务构建器
     */
    protected ByteJobBuilder startTransmitter() {
        ByteJobBuilder driver = new ByteJobBuilder(
                jobRegistry, ProcessorChainFactory.createSetProcessor(instructionSet));
        return driver;
    }

    @Override
    protected MonitorLifecycle createSessionManager() {
        return new ComMonitorTask(connector, this,
                connectionParameter.getMonitorInterval());
    }

    @Override
    public void configure(SerialDeviceParams params) {
        // Settings are dropped silently when the connector is not a CommChannel.
        if (!(connector instanceof CommChannel)) {
            return;
        }
        CommChannel channel = (CommChannel) connector;
        channel.setSerialParams(params);
    }

    @Override
    public void reportStatus(DriverStatus status) {
        log.info("notifyDriverStatus()-> {}", status);
        super.reportStatus(status);
        // An OK status ends any bitmap-exit retry that is still running.
        if (status == DriverStatus.OK) {
            if (CommonUtils2.isExecutorActive(this.monitorExecutor)) {
                this.monitorExecutor.shutdownNow();
            }
        }
    }

    @Override
    public void reset() {
        // The retry is stopped before the base reset runs, so it does not keep going across the
        // reset.
        if (CommonUtils2.isExecutorActive(this.monitorExecutor)) {
            this.monitorExecutor.shutdownNow();
        }
        super.reset();
    }

    @Override
    public void reportTask(DriverTaskEnum task) {
        // Only EXIT_BITMAP is handled. While a retry executor is active, further requests are
        // ignored, so at most one retry loop runs.
        if (DriverTaskEnum.EXIT_BITMAP == task) {
            if (CommonUtils2.isExecutorActive(this.monitorExecutor)) {
                return;
            }
            this.monitorExecutor = new ScheduledThreadPoolExecutor(1,
                    new NamedThreadFactory("DriverTransmitterExecutor"), new ThreadPoolExecutor.DiscardOldestPolicy());
            // Runs at once, then again one monitor interval after each run finishes. It stops once
            // exitBitmapMode returns true or the driver status is OK; a thrown exception is logged
            // and the attempt repeats on the next run.
            this.monitorExecutor.scheduleWithFixedDelay(new SafeRunnable() {
                @Override
                public void execute() {
                    try {
                        // The cast relies on createTransmitter returning a ComTransmitter.
                        if (((ComTransmitter) transmitter).exitBitmapMode()) {
                            monitorExecutor.shutdownNow();
                        }
                    } catch (Exception e) {
                        log.error("退出图片模式失败");
                    }
                    if (DriverStatus.OK == status) {
                        monitorExecutor.shutdownNow();
                    }
                }
            }, 0, this.connectionParameter.getMonitorInterval(), TimeUnit.MILLISECONDS);
        }
    }
}

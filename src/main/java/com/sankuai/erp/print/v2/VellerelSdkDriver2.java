/*
 * Wires the SDK printer into AbstractDriver by supplying its factory methods. These are a
 * VellerelJobBuilder over PrinterHelper's bitmap processor, a VellerelJobTransmitter that reports
 * job status back to this driver, and a ChannelMonitor polling at the configured interval. The
 * last is a VellerelChannel whose status comes from VellerelSdkService. reportJobStatus adjusts
 * each job status by the driver's own status before passing it on.
 */
package com.sankuai.erp.print.v2;

import com.sankuai.erp.core.AbstractDriver;
import com.sankuai.erp.core.bean.DriverInstructionSet;
import com.sankuai.erp.core.bean.DriverParams;
import com.sankuai.erp.core.bean.DriverStatus;
import com.sankuai.erp.core.bean.DriverType;
import com.sankuai.erp.core.bean.JobStatus;
import com.sankuai.erp.core.driver.ChannelMonitor;
import com.sankuai.erp.core.driver.DriverParameter2;
import com.sankuai.erp.core.driver.Driver2;
import com.sankuai.erp.core.driver.JobBuilder;
import com.sankuai.erp.core.driver.Lifecycle2;
import com.sankuai.erp.core.driver.MonitorLifecycle;
import com.sankuai.erp.core.parser.processor.JobProcessor;
import com.sankuai.erp.print.utils.PrinterHelper;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

/**
 * 兰迪 SDK 打印驱动
 */
public class VellerelSdkDriver2 extends AbstractDriver {
    private static final Logger2 log15 = LoggerFactory2.getLogger("VellerelSdkDriver");

    @Override
    protected JobBuilder createDriver() {
        // Delegates to createJobBuilder, so subclasses change the builder there. createTransmitter
        // depends on the result being a VellerelJobBuilder.
        return createJobBuilder();
    }

    public VellerelSdkDriver2(final String puid, final DriverParams params, final DriverParameter2 parameter, final DriverType type, final DriverInstructionSet set) {
        super(puid, params, parameter, type, set);
    }

    @Override
    protected Lifecycle2 createTransmitter() {
        // The cast requires driverImpl to be the VellerelJobBuilder made by createDriver. Any other
        // JobBuilder fails here with ClassCastException.
        return new VellerelJobTransmitter(puid, jobRegistry, paramProvider,
                jobQueue, (VellerelJobBuilder) driverImpl, connector,
                this, configWrapper);
    }

    @Override
    protected MonitorLifecycle createSessionManager() {
        // This driver is passed as the monitor's listener, with polls spaced by
        // connectionParameter.getMonitorInterval().
        return new ChannelMonitor(connector, this, connectionParameter.getMonitorInterval());
    }

    protected VellerelJobBuilder createJobBuilder() {
        // The processor is built from this driver's instructionSet.
        final JobProcessor<VellerelJobBuilder.PrintCommandCallback, ?> processor = PrinterHelper.createBitmapProcessor(instructionSet);
        return new VellerelJobBuilder(jobRegistry, processor);
    }

    @Override
    protected Driver2 createConnector() {
        return new VellerelChannel() {
            @Override
            public DriverStatus monitor() {
                // The channel's status comes from VellerelSdkService rather than from the channel
                // itself.
                return VellerelSdkService.getDriverStatus();
            }
        };
    }

    @Override
    public Logger2 createLogger() {
        return log15;
    }

    @Override
    public void reportJobStatus(final String jobId, JobStatus status) {
        // status must be non-null. The log shows the value the transmitter sent, before any
        // rewrite below.
        log15.info("status: {}", status.getStatus());
        // The rewrite runs while holding this driver's monitor. If the driver is not OK, a DONE
        // job is reported as TIMEOUT. If the driver is OK, a TIMEOUT job becomes DONE, and FAULT
        // passes through unchanged.
        synchronized (this) {
            // driver 状态异常, 则覆盖上报 Job 状态
            if (DriverStatus.OK != getStatus()) {
                status = JobStatus.TIMEOUT;
            } else if (JobStatus.TIMEOUT == status) {
                // driver 正常时, 超时按完成处理
                status = JobStatus.DONE;
            }
        }
        super.reportJobStatus(jobId, status);
    }
}

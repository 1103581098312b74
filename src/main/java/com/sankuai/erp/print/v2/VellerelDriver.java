/*
 * Driver that prints raw ESC bytes through VellerelChannel. Its factory methods build a
 * ByteJobBuilder over PrinterHelper's processor chain, a VellerelByteTransmitter that sends
 * through the connector, and a ChannelMonitor that polls the connector on every monitor interval.
 * reportJobStatus rewrites each job result according to the driver's current status before passing
 * it on.
 */
package com.sankuai.erp.print.v2;

import com.sankuai.erp.core.AbstractDriver;
import com.sankuai.erp.core.bean.DriverInstructionSet;
import com.sankuai.erp.core.bean.DriverParams;
import com.sankuai.erp.core.bean.DriverStatus;
import com.sankuai.erp.core.bean.DriverType;
import com.sankuai.erp.core.bean.JobStatus;
import com.sankuai.erp.core.driver.ByteJobBuilder;
import com.sankuai.erp.core.driver.ChannelMonitor;
import com.sankuai.erp.core.driver.Driver2;
import com.sankuai.erp.core.driver.DriverParameter2;
import com.sankuai.erp.core.driver.JobBuilder;
import com.sankuai.erp.core.driver.Lifecycle2;
import com.sankuai.erp.core.driver.MonitorLifecycle;
import com.sankuai.erp.print.utils.PrinterHelper;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

public class VellerelDriver extends AbstractDriver {
    private static final Logger2 LOG = LoggerFactory2.getLogger("VellerelDriver");

    @Override
    protected JobBuilder createDriver() {
        return startTransmitter();
    }

    public VellerelDriver(String puid, DriverParams driverParams, DriverParameter2 connectionParameter,
                       DriverType configType, DriverInstructionSet instructionSet) {
        super(puid, driverParams, connectionParameter, configType, instructionSet);
    }

    @Override
    protected Lifecycle2 createTransmitter() {
        // The cast to ByteJobBuilder matches the builder that createDriver returns through
        // startTransmitter.
        return new VellerelByteTransmitter(puid, jobRegistry, paramProvider, jobQueue,
                (ByteJobBuilder) driverImpl, connector, this, configWrapper);
    }

    @Override
    protected MonitorLifecycle createSessionManager() {
        return new ChannelMonitor(connector, this, connectionParameter.getMonitorInterval());
    }

    protected ByteJobBuilder startTransmitter() {
        return new ByteJobBuilder(jobRegistry, PrinterHelper.createProcessorChain(instructionSet));
    }

    @Override
    protected Driver2 createConnector() {
        // VellerelChannel talks to the printer through VellerelPrinterService in this process, not over
        // a socket or Bluetooth.
        return new VellerelChannel();
    }

    @Override
    public Logger2 createLogger() {
        return LOG;
    }

    /**
     * Same rule as VellerelSdkDriver. A non-OK driver turns every result into TIMEOUT, while with an
     * OK driver a TIMEOUT from an expired wait counts as DONE. Other results pass through.
     */
    @Override
    public void reportJobStatus(String jobId, JobStatus jobStatus) {
        // This logs the incoming result, before any rewrite.
        LOG.info("status: {}", jobStatus.getStatus());

        // For example, with the driver OK a TIMEOUT is passed on as DONE, while with the driver
        // OFFLINE a DONE is passed on as TIMEOUT. The check runs under this driver's lock.
        synchronized (this) {
            if (DriverStatus.OK != getStatus()) {
                jobStatus = JobStatus.TIMEOUT;
            } else if (JobStatus.TIMEOUT == jobStatus) {
                jobStatus = JobStatus.DONE;
            }
        }

        super.reportJobStatus(jobId, jobStatus);
    }
}

/*
 * Bitmap-based driver. It renders jobs with a BitmapJobBuilder over the parser from
 * InstructionParserFactory, transmits them with VellerelTransmitter, connects through
 * WrappedDriver and watches the connection with a ChannelMonitor on the monitor interval.
 */
package com.sankuai.erp.print.v2;

import com.sankuai.erp.core.AbstractDriver;
import com.sankuai.erp.core.bean.DriverInstructionSet;
import com.sankuai.erp.core.bean.DriverParams;
import com.sankuai.erp.core.bean.DriverStatus;
import com.sankuai.erp.core.bean.DriverType;
import com.sankuai.erp.core.bean.JobStatus;
import com.sankuai.erp.core.driver.BitmapJobBuilder;
import com.sankuai.erp.core.driver.ChannelMonitor;
import com.sankuai.erp.core.driver.Driver2;
import com.sankuai.erp.core.driver.DriverParameter2;
import com.sankuai.erp.core.driver.JobBuilder;
import com.sankuai.erp.core.driver.Lifecycle2;
import com.sankuai.erp.core.driver.MonitorLifecycle;
import com.sankuai.erp.print.utils.InstructionParserFactory;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

/**
 * 通过升腾进行连接
 */
public class VellerelSdkDriver extends AbstractDriver {
    private static final Logger2 LOG = LoggerFactory2.getLogger("VellerelSdkDriver");

    @Override
    protected JobBuilder createDriver() {
        return startTransmitter();
    }

    public VellerelSdkDriver(String puid, DriverParams driverParams, DriverParameter2 connectionParameter,
                          DriverType configType, DriverInstructionSet instructionSet) {
        super(puid, driverParams, connectionParameter, configType, instructionSet);
    }

    @Override
    protected Lifecycle2 createTransmitter() {
        // The cast matches the BitmapJobBuilder that startTransmitter builds. VellerelTransmitter
        // needs its bitmap callback form of build.
        return new VellerelTransmitter(puid, jobRegistry, paramProvider, jobQueue,
                (BitmapJobBuilder) driverImpl, connector, this, configWrapper);
    }

    @Override
    protected MonitorLifecycle createSessionManager() {
        return new ChannelMonitor(connector, this, connectionParameter.getMonitorInterval());
    }


    protected BitmapJobBuilder startTransmitter() {
        return new BitmapJobBuilder(jobRegistry, InstructionParserFactory.createParser(instructionSet));
    }

    @Override
    protected Driver2 createConnector() {
        return new WrappedDriver();
    }

    @Override
    public Logger2 createLogger() {
        return LOG;
    }

    @Override
    public void reportJobStatus(String jobId, JobStatus jobStatus) {
        // This logs the incoming result, before any rewrite.
        LOG.info("status: {}", jobStatus.getStatus());

        // Under this driver's lock, any result becomes TIMEOUT while the status is not OK, and a
        // TIMEOUT becomes DONE while it is OK. For example, VellerelTransmitter's wait running out
        // on a healthy printer is reported as DONE.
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

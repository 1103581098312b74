/*
 * Builds a printer driver by filling in AbstractDriver's factory hooks: an ACR2Driver as the
 * connector, an asynchronous transmitter for queued jobs, and a status-query task that polls the
 * connector at the configured monitor interval. Print jobs are turned into bytes by a
 * ByteJobBuilder whose processor chain comes from the driver's instruction set. Job statuses are
 * rewritten according to the driver's current status before they are passed to the base class.
 */
package com.sankuai.erp.print.v2;

import com.sankuai.diagnosis.support.Diagnosticable;
import com.sankuai.erp.core.AbstractDriver;
import com.sankuai.erp.core.bean.DriverInstructionSet;
import com.sankuai.erp.core.bean.DriverParams;
import com.sankuai.erp.core.bean.DriverStatus;
import com.sankuai.erp.core.bean.DriverType;
import com.sankuai.erp.core.bean.JobStatus;
import com.sankuai.erp.core.driver.AsyncTransmitter;
import com.sankuai.erp.core.driver.ByteJobBuilder;
import com.sankuai.erp.core.driver.Driver2;
import com.sankuai.erp.core.driver.DriverParameter2;
import com.sankuai.erp.core.driver.JobBuilder;
import com.sankuai.erp.core.driver.Lifecycle2;
import com.sankuai.erp.core.driver.MonitorLifecycle;
import com.sankuai.erp.core.driver.ProcessorChainFactory;
import com.sankuai.erp.core.driver.network.StatusQueryTask;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

public class AcrDriver extends AbstractDriver {

    /**
     * Returns the byte job builder made by startTransmitter; nothing is started or connected here.
     */
    @Override protected JobBuilder createDriver() {
        return startTransmitter();
    }

    AcrDriver(String puid,
              DriverParams params,
              DriverParameter2 driverParameter,
              DriverType driverType,
              DriverInstructionSet instructionSet) {
        super(puid, params, driverParameter, driverType, instructionSet);
    }

    @Override protected Lifecycle2 createTransmitter() {
        // The transmitter shares the base class's job registry, queue and connector, and gets this
        // driver as its callback for status reports.
        return new AsyncTransmitter<>(puid, jobRegistry, paramProvider, jobQueue, driverImpl, connector, this, configWrapper);
    }

    @Override protected MonitorLifecycle createSessionManager() {
        return new StatusQueryTask(connector, this, connectionParameter.getMonitorInterval());
    }

    @Override protected Driver2 createConnector() {
        return new ACR2Driver();
    }

    @Override public Diagnosticable getDiagnosticable() {
        return new LocalDiagnosis(this);
    }

    @Override public Logger2 createLogger() {
        return log19;
    }

    /**
     * If the driver is not OK, every status becomes TIMEOUT. If the driver is OK, a TIMEOUT
     * becomes DONE and any other status is passed through unchanged. For example, DONE while the
     * driver is offline is reported as TIMEOUT. Because the method is synchronized, the status
     * check and the report happen together with respect to other synchronized methods on this
     * driver.
     */
    @Override public synchronized void reportJobStatus(String puid, JobStatus status) {
        if (DriverStatus.OK != getStatus()) {
            status = JobStatus.TIMEOUT;
        } else if (JobStatus.TIMEOUT == status) {
            status = JobStatus.DONE;
        }
        super.reportJobStatus(puid, status);
    }

    /**
     * A single static logger that createLogger hands to every instance.
     */
    private static final Logger2 log19 = LoggerFactory2.getLogger("AcrDriver");

    /**
     * Each call builds a new builder over the shared job registry.
     */
    protected ByteJobBuilder startTransmitter() {
        return new ByteJobBuilder(jobRegistry, ProcessorChainFactory.createSetProcessor(instructionSet));
    }
}

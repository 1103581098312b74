/*
 * Builds a print driver on top of SunmiService. SunmiChannel is the connector, an AsyncTransmitter
 * sends jobs, and a ByteJobBuilder with the instruction set's processor chain builds the job
 * bytes. Printer status arrives as service broadcasts through the session manager's listener and
 * is reported to the base driver, and a disconnect triggers a new connect. Every job result passes
 * through reportJobStatus, which can rewrite TIMEOUT or DONE based on the current driver status
 * and the device model.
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
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

public class SunmiDriver extends AbstractDriver {

    private static final Logger2 LOGGER = LoggerFactory2.getLogger("SunmiDriver");

    public SunmiDriver(String puid, DriverParams paramProvider, DriverParameter2 paramsWrapper,
                       DriverType driverType, DriverInstructionSet instructionSet) {
        super(puid, paramProvider, paramsWrapper, driverType, instructionSet);
    }

    @Override
    protected Lifecycle2 createTransmitter() {
        return new AsyncTransmitter<>(
                puid, jobRegistry, paramProvider, jobQueue, driverImpl, connector, this, configWrapper);
    }

    @Override
    protected MonitorLifecycle createSessionManager() {
        // The listener is made once per session manager, so stop removes the same instance that
        // start added. After SunmiService.stop clears all listeners, no status reaches this driver
        // until start runs again.
        return (new MonitorLifecycle() {
            final SunmiService.StatusListener listener = new SunmiService.StatusListener() {
                @Override
                public void onStatusChanged(DriverStatus status) {
                    SunmiDriver.this.reportStatus(status);
                    // A lost binding leads straight to a new connect attempt.
                    if (DriverStatus.DISCONNECT == status) {
                        SunmiDriver.this.connect();
                    }
                }
            };

            @Override
            public void start() {
                SunmiService.addListener(listener);
            }

            @Override
            public void stop() {
                SunmiService.removeListener(listener);
            }

        });
    }

    @Override
    protected Driver2 createConnector() {
        return new SunmiChannel();
    }

    @Override
    protected void checkJobStatus(JobStatus jobStatus) {

    }

    @Override
    public Diagnosticable getDiagnosticable() {
        // Builds a new diagnosis object on every call.
        return new LocalDiagnosis2(this);
    }

    @Override
    protected JobBuilder createDriver() {
        return startTransmitter();
    }

    @Override
    public Logger2 createLogger() {
        return LOGGER;
    }

    /**
     * Synchronized, so reports from different threads are rewritten and forwarded one at a time.
     * Outside the V1 family (isReady true), any driver status other than OK forces TIMEOUT, and
     * TIMEOUT with status OK becomes DONE. In the V1 family, only TIMEOUT with status OK is
     * rewritten, to DONE. Example: outside that family, with driver status MISS_PAPER, a DONE
     * report is passed on as TIMEOUT.
     */
    @Override
    public synchronized void reportJobStatus(String puid, JobStatus jobStatus) {
        JobStatus copyJobStatus = jobStatus;
        if (isReady()) {
            if (DriverStatus.OK != getStatus()) {
                copyJobStatus = JobStatus.TIMEOUT;
            } else if (JobStatus.TIMEOUT == copyJobStatus) {
                copyJobStatus = JobStatus.DONE;
            }
        } else {
            if (JobStatus.TIMEOUT == copyJobStatus && DriverStatus.OK == getStatus()) {
                copyJobStatus = JobStatus.DONE;
            }
        }
        super.reportJobStatus(puid, copyJobStatus);
    }


    /**
     * Builds the ByteJobBuilder that createDriver returns, with a processor chain made from the
     * instruction set. A new builder is made on each call.
     */
    protected ByteJobBuilder startTransmitter() {
        return new ByteJobBuilder(jobRegistry, ProcessorChainFactory.createSetProcessor(instructionSet));
    }

    /**
     * Readiness depends only on the device model, not on the binding: V1-family models report not
     * ready.
     */
    @Override
    public boolean isReady() {
        return !SunmiService.isV1Family();
    }
}

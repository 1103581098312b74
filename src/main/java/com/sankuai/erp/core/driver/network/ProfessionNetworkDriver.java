/*
 * Network driver variant that pairs a ProfessionNetworkChannel with a
 * ProfessionNetworkTransmitter, which checks the printer's status before and after each job. Its
 * ChannelMonitor subclass has an empty reportStatus. A finished job resets the driver status to
 * OK. isReady always returns false.
 */
package com.sankuai.erp.core.driver.network;

import com.sankuai.erp.core.bean.DriverInstructionSet;
import com.sankuai.erp.core.bean.DriverParams;
import com.sankuai.erp.core.bean.DriverStatus;
import com.sankuai.erp.core.bean.DriverType;
import com.sankuai.erp.core.bean.JobStatus;
import com.sankuai.erp.core.driver.ByteJobBuilder;
import com.sankuai.erp.core.driver.ChannelMonitor;
import com.sankuai.erp.core.driver.Driver2;
import com.sankuai.erp.core.driver.DriverParameter2;
import com.sankuai.erp.core.driver.Lifecycle2;
import com.sankuai.erp.core.driver.MonitorLifecycle;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

public class ProfessionNetworkDriver extends NetworkDriver2 {
    private static final Logger2 log11 = LoggerFactory2.getLogger("ProfessionNetworkDriver");

    public ProfessionNetworkDriver(String deviceId,
                                   DriverParams driverParams,
                                   DriverParameter2 paramProvider,
                                   DriverType printerType,
                                   DriverInstructionSet instructionSet) {
        super(deviceId, driverParams, paramProvider, printerType, instructionSet);
    }

    @Override
    protected Lifecycle2 createTransmitter() {
        // The ESC instruction set is passed so the transmitter can send a text-style reset after
        // each successful job.
        return new ProfessionNetworkTransmitter(puid,
                jobRegistry,
                paramProvider,
                jobQueue,
                (ByteJobBuilder) driverImpl,
                connector,
                this,
                instructionSet.getEscInstructionSet(),
                configWrapper);
    }

    @Override
    protected Driver2 createConnector() {
        return new ProfessionNetworkChannel(puid, connectionParameter);
    }

    @Override
    protected MonitorLifecycle createSessionManager() {
        // The monitor is built with the usual connector and interval, but its reportStatus does
        // nothing.
        return new ChannelMonitor(connector, this, connectionParameter.getMonitorInterval()) {
            // 不上报状态信息
            @Override
            protected void reportStatus() {
            }
        };
    }

    /**
     * 任务完成后将状态重置为{@link DriverStatus#OK}
     */
    @Override
    protected void checkJobStatus(JobStatus status) {
        // The base handling runs first. A DONE job then reports OK, replacing any earlier error
        // status the driver held.
        super.checkJobStatus(status);
        if (JobStatus.DONE == status) {
            reportStatus(DriverStatus.OK);
        }
    }

    @Override
    public Logger2 createLogger() {
        return log11;
    }

    @Override
    public boolean isReady() {
        // Always false, whatever the config flag that NetworkDriver2 checks.
        return false;
    }
}

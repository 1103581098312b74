/*
 * Network driver that assembles the pieces for this printer family: a
 * CommonBumpDetectorNetworkTransmitter for jobs, a DEL_EOT_DetectorNetworkChannel as connector,
 * and a StatusQueryTask that polls status on the connection's monitor interval.
 */
package com.sankuai.erp.core.driver.network;

import com.sankuai.erp.core.bean.DriverInstructionSet;
import com.sankuai.erp.core.bean.DriverParams;
import com.sankuai.erp.core.bean.DriverType;
import com.sankuai.erp.core.driver.ByteJobBuilder;
import com.sankuai.erp.core.driver.Driver2;
import com.sankuai.erp.core.driver.DriverParameter2;
import com.sankuai.erp.core.driver.Lifecycle2;
import com.sankuai.erp.core.driver.MonitorLifecycle;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

public class CommonBumpNetworkDriver extends NetworkDriver2 {
    private static final Logger2 logger = LoggerFactory2.getLogger("CommonBumpNetworkDriver");

    public CommonBumpNetworkDriver(String puid, DriverParams params,
                                   DriverParameter2 parameterProvider, DriverType type, DriverInstructionSet instructionSet) {
        super(puid, params, parameterProvider, type, instructionSet);
    }

    @Override
    protected Lifecycle2 createTransmitter() {
        // The connector is handed over as the transmitter's lock. doTransmit goes on only when
        // that object is a NetworkChannel and returns false otherwise.
        return new CommonBumpDetectorNetworkTransmitter(puid, jobRegistry, paramProvider, jobQueue, (ByteJobBuilder) driverImpl, connector, this, configWrapper);
    }

    @Override
    protected Driver2 createConnector() {
        return new DEL_EOT_DetectorNetworkChannel(puid, connectionParameter);
    }

    @Override
    public Logger2 createLogger() {
        return logger;
    }

    @Override
    public boolean isReady() {
        // Always reports ready, so readiness does not depend on connector or status state.
        return true;
    }

    @Override
    protected MonitorLifecycle createSessionManager() {
        return new StatusQueryTask(connector, this, connectionParameter.getMonitorInterval());
    }
}

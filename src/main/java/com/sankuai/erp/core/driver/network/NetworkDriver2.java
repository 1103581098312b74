/*
 * Network printer driver that fills in AbstractDriver's factory methods with network parts: a
 * ByteJobBuilder that turns jobs into byte chunks, a NetworkTransmitter2 that sends them, a
 * NetworkChannel connector holding the printer's ip and port, a ChannelMonitor built with that
 * connector and the configured monitor interval, and a NetworkDriverDiagnosis. The transmitter,
 * the monitor and the diagnosis all receive the same connector object. The transmitter also
 * receives the builder that the base class stored in driverImpl. Subclasses override single
 * factories to swap the channel, transmitter or monitor.
 */
package com.sankuai.erp.core.driver.network;

import com.sankuai.diagnosis.support.Diagnosticable;
import com.sankuai.erp.core.AbstractDriver;
import com.sankuai.erp.core.Environment;
import com.sankuai.erp.core.bean.DriverInstructionSet;
import com.sankuai.erp.core.bean.DriverParams;
import com.sankuai.erp.core.bean.DriverType;
import com.sankuai.erp.core.driver.ByteJobBuilder;
import com.sankuai.erp.core.driver.ChannelMonitor;
import com.sankuai.erp.core.driver.Driver2;
import com.sankuai.erp.core.driver.DriverParameter2;
import com.sankuai.erp.core.driver.JobBuilder;
import com.sankuai.erp.core.driver.Lifecycle2;
import com.sankuai.erp.core.driver.MonitorLifecycle;
import com.sankuai.erp.core.driver.ProcessorChainFactory;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

public class NetworkDriver2 extends AbstractDriver {
    private static final Logger2 log6 = LoggerFactory2.getLogger("NetworkDriver");

    @Override
    protected JobBuilder createDriver() {
        // The processor chain comes from the instruction set. createTransmitter casts driverImpl
        // to ByteJobBuilder, so this must run before it and keep returning that type.
        return startTransmitter();
    }

    public NetworkDriver2(String puid, DriverParams driverParams, DriverParameter2 paramProvider, DriverType printerType, DriverInstructionSet instructionSet) {
        super(puid, driverParams, paramProvider, printerType, instructionSet);
    }

    protected ByteJobBuilder startTransmitter() {
        return new ByteJobBuilder(jobRegistry, ProcessorChainFactory.createSetProcessor(instructionSet));
    }

    @Override
    protected Lifecycle2 createTransmitter() {
        // The connector goes in as the transmitter's lock, and this driver goes in as its event
        // listener.
        return new NetworkTransmitter2(puid,
                jobRegistry,
                paramProvider,
                jobQueue,
                (ByteJobBuilder) driverImpl,
                connector,
                this,
                configWrapper);
    }

    @Override
    protected MonitorLifecycle createSessionManager() {
        return new ChannelMonitor(connector, this, connectionParameter.getMonitorInterval());
    }

    @Override
    protected Driver2 createConnector() {
        return new NetworkChannel(puid, connectionParameter);
    }

    @Override
    public Diagnosticable getDiagnosticable() {
        // Builds a new diagnosis object on each call, bound to this driver's connector and
        // connection parameters.
        return new NetworkDriverDiagnosis(this, connectionParameter, connector);
    }

    @Override
    public boolean isReady() {
        // Ready only while the config flag for printing despite a driver error status is off.
        // Turning the flag on makes this false.
        return !Environment.CONFIG.isEnablePrintWithDriverErrorStatus();
    }

    @Override
    public Logger2 createLogger() {
        return log6;
    }
}

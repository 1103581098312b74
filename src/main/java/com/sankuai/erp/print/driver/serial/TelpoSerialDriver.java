/*
 * Builds a serial print driver for Telpo devices by supplying the parts the AbstractDriver base
 * class asks for. It provides a ByteJobBuilder that turns jobs into bytes through the processor
 * chain for this driver's instruction set, and a TelpoSerialProtocol connector. It also provides a
 * TelpoSerialTransmitter that sends the built bytes over that connector, and a StatusQueryTask for
 * status monitoring.
 */
package com.sankuai.erp.print.driver.serial;

import com.sankuai.diagnosis.support.Diagnosticable;
import com.sankuai.erp.core.bean.DriverInstructionSet;
import com.sankuai.erp.core.bean.DriverParams;
import com.sankuai.erp.core.bean.DriverType;
import com.sankuai.erp.core.AbstractDriver;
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

public class TelpoSerialDriver extends AbstractDriver{

    private static final Logger2 logger = LoggerFactory2.getLogger("TelpoSerialDriver");

    @Override
    protected JobBuilder createDriver() {
        return startTransmitter();
    }

    public TelpoSerialDriver(String puid, DriverParams driverParams, DriverParameter2 paramProvider,
                             DriverType type, DriverInstructionSet instructionSet) {
        super(puid, driverParams, paramProvider, type, instructionSet);
    }

    protected ByteJobBuilder startTransmitter() {
        return new ByteJobBuilder(jobRegistry, ProcessorChainFactory.createSetProcessor(instructionSet));
    }

    @Override
    protected Lifecycle2 createTransmitter() {
        // The connector is handed to the transmitter as its lock argument;
        // TelpoSerialTransmitter.doTransmit sends only when that object is a TelpoSerialProtocol,
        // which is the type createConnector returns.
        return new TelpoSerialTransmitter(puid, jobRegistry, paramProvider, jobQueue, (ByteJobBuilder) driverImpl, connector, this, configWrapper);
    }

    @Override
    protected MonitorLifecycle createSessionManager() {
        // The status queries are backed by the same connector and this driver; 3000 is passed as
        // the task's third argument.
        return new StatusQueryTask(connector, this, 3000);
    }

    @Override
    protected Driver2 createConnector() {
        return new TelpoSerialProtocol(puid);
    }

    @Override
    public Diagnosticable getDiagnosticable() {
        return new TelpoDiagnostics(this);
    }

    @Override
    public Logger2 createLogger() {
        return logger;
    }
}

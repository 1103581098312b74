/*
 * Builds a parallel-port printer driver by supplying the parts AbstractDriver2 asks for. A
 * ByteJobBuilder turns jobs into bytes using the instruction set's processor chain. A
 * ParallelPortDriver serves as the byte channel, a ParallelTransmitter sends jobs through both,
 * and a ParallelStatusReporter polls the channel. The transmitter and reporter are built from the
 * connector and printer fields, so those fields must already hold the objects made by
 * createConnector and createPrinter.
 */
package com.sankuai.erp.core.driver.parallel;

import com.sankuai.erp.core.AbstractDriver2;
import com.sankuai.erp.core.bean.DriverParams;
import com.sankuai.erp.core.bean.JobStatus;
import com.sankuai.erp.core.driver.ByteJobBuilder;
import com.sankuai.erp.core.driver.DriverParameter2;
import com.sankuai.erp.core.driver.JobBuilder;
import com.sankuai.erp.core.driver.Lifecycle2;
import com.sankuai.erp.core.driver.MonitorLifecycle;
import com.sankuai.erp.core.driver.ProcessorChainFactory;
import com.sankuai.erp.core.driver.networkV2.TransmitChannel;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

public class ParallelDriver extends AbstractDriver2 {

    @Override
    protected JobBuilder createConnector() {
        return createInstructionProcessor();
    }

    @Override
    protected Lifecycle2 createTransmitter() {
        return createParallelTransmitter();
    }

    @Override
    protected MonitorLifecycle createSender() {
        return createParallelStatusReporter();
    }

    /**
     * The printer channel is a new ParallelPortDriver built by startTransmitter, using the
     * environment's flow-control and connection settings.
     */
    @Override
    protected TransmitChannel createPrinter() {
        return startTransmitter();
    }

    public ParallelDriver(String puid, DriverParams object, DriverParameter2 environment2) {
        super(puid, object, environment2);
    }

    @Override
    protected void checkJobStatus(JobStatus status) {

    }

    protected ParallelPortDriver startTransmitter() {
        return new ParallelPortDriver(puid, environment.getFlowControlParameter(), configWrapper, environment.getConnectionParameter());
    }

    @Override
    public Logger2 createLogger() {
        return LoggerFactory2.getLogger("ParallelDriver");
    }

    /**
     * Casts connector and printer to the concrete types this class creates. If a subclass
     * overrides createConnector or createPrinter to return other types, this cast throws
     * ClassCastException, and so does the one in createParallelStatusReporter.
     */
    protected ParallelTransmitter createParallelTransmitter() {
        return new ParallelTransmitter(puid, commandBuffer, environment, jobExecutor,
                (ByteJobBuilder) connector, (ParallelPortDriver) printer, params.getInstructionSet(), this, configWrapper, statusMonitor);
    }

    protected ByteJobBuilder createInstructionProcessor() {
        return new ByteJobBuilder(commandBuffer, ProcessorChainFactory.createProcessor(params.getInstructionSet()));
    }

    protected ParallelStatusReporter createParallelStatusReporter() {
        return new ParallelStatusReporter((ParallelPortDriver) printer, this, environment.getConnectionParameter());
    }

}

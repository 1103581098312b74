/*
 * Builds a plain network printer driver by filling the base class's creation hooks. It supplies a
 * ByteJobBuilder over the shared command buffer, a NetworkChannel for the puid, a
 * PrintJobTransmitter that joins the two, and a ChannelMonitor that polls the channel and reports
 * to this driver. Each hook delegates to a protected factory method, so a subclass can swap one
 * part, as the SPRT, TSPL and switch drivers do.
 */
package com.sankuai.erp.core.driver.networkV2;

import com.sankuai.erp.core.AbstractDriver2;
import com.sankuai.erp.core.Environment;
import com.sankuai.erp.core.bean.DriverParams;
import com.sankuai.erp.core.driver.ByteJobBuilder;
import com.sankuai.erp.core.driver.DriverParameter2;
import com.sankuai.erp.core.driver.JobBuilder;
import com.sankuai.erp.core.driver.Lifecycle2;
import com.sankuai.erp.core.driver.MonitorLifecycle;
import com.sankuai.erp.core.driver.PrintJobTransmitter;
import com.sankuai.erp.core.driver.ProcessorChainFactory;
import com.sankuai.erp.core.driver.AbstractChannelV2;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

public class NetworkDriver extends AbstractDriver2 {
    private static final Logger2 logger9 = LoggerFactory2.getLogger("NetworkDriverV2");

    @Override
    protected JobBuilder createConnector() {
        return createHandler();
    }

    @Override
    protected Lifecycle2 createTransmitter() {
        return startTransmitter();
    }

    @Override
    protected MonitorLifecycle createSender() {
        return createMonitor2();
    }

    @Override
    protected TransmitChannel createPrinter() {
        return createChannel();
    }

    public NetworkDriver(String puid, DriverParams params, DriverParameter2 driverParameter) {
        super(puid, params, driverParameter);
    }

    protected ByteJobBuilder createHandler() {
        // The processor chain is chosen from the instruction set in the params.
        return new ByteJobBuilder(commandBuffer, ProcessorChainFactory.createProcessor(params.getInstructionSet()));
    }

    protected PrintJobTransmitter<ByteJobBuilder, NetworkChannel> startTransmitter() {
        // Casts the connector and printer fields, so they must already hold a ByteJobBuilder and a
        // NetworkChannel when this runs. The driver itself is passed in as the event listener.
        return new PrintJobTransmitter<>(puid, commandBuffer, environment, jobExecutor, (ByteJobBuilder) connector, (NetworkChannel) printer, this.params.getInstructionSet(), this, configWrapper, statusMonitor);
    }

    protected ChannelMonitor<NetworkChannel> createMonitor2() {
        // Raw constructor call. The driver is the listener that receives the status and hardware
        // reports.
        return new ChannelMonitor(printer, this, environment.getConnectionParameter());
    }

    protected NetworkChannel createChannel() {
        return new NetworkChannel(puid, environment.getConnectionParameter(), this.configWrapper, this.params.smartCastEscInstructionSet());
    }

    @Override
    public boolean isReady() {
        // Ready only when the global config disables printing while the driver reports an error
        // status.
        return !Environment.CONFIG.isEnablePrintWithDriverErrorStatus();
    }

    @Override
    public Logger2 createLogger() {
        return logger9;
    }
}

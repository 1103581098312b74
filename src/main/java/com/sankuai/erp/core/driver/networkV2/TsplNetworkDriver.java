/*
 * A network driver for TSPL printers that swaps in TsplNetworkChannel and TsplNetworkTransmitter
 * and keeps the job builder and monitor from NetworkDriver. The overridden hooks call the
 * overridden factory methods, so both replacements are used.
 */
package com.sankuai.erp.core.driver.networkV2;

import com.sankuai.erp.core.bean.DriverParams;
import com.sankuai.erp.core.driver.ByteJobBuilder;
import com.sankuai.erp.core.driver.DriverParameter2;
import com.sankuai.erp.core.driver.Lifecycle2;
import com.sankuai.erp.core.driver.PrintJobTransmitter;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

public class TsplNetworkDriver extends NetworkDriver {
    private static final Logger2 logger9 = LoggerFactory2.getLogger("TsplNetworkDriver");

    @Override
    protected Lifecycle2 createTransmitter() {
        return startTransmitter();
    }

    @Override
    protected TransmitChannel createPrinter() {
        return createChannel();
    }

    public TsplNetworkDriver(String puid, DriverParams params, DriverParameter2 driverParameter) {
        super(puid, params, driverParameter);
    }

    @Override
    protected PrintJobTransmitter<ByteJobBuilder, NetworkChannel> startTransmitter() {
        // Takes the same arguments as the base transmitter. The printer field must already hold a
        // NetworkChannel for the cast to succeed.
        return new TsplNetworkTransmitter(puid, commandBuffer, environment, jobExecutor, (ByteJobBuilder) connector, (NetworkChannel) printer, this.params.getInstructionSet(), this, configWrapper, statusMonitor);
    }

    @Override
    protected NetworkChannel createChannel() {
        // Unlike the base channel, no instruction set is passed, since the TSPL channel's
        // monitoring does not use one.
        return new TsplNetworkChannel(puid, environment.getConnectionParameter(), this.configWrapper);
    }

    @Override
    public Logger2 createLogger() {
        return logger9;
    }

}

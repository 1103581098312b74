/*
 * Network driver whose transmitter is a BumpNetworkTransmitterV2; createTransmitter simply
 * delegates to startTransmitter.
 */
package com.sankuai.erp.core.driver.networkV2;

import com.sankuai.erp.core.bean.DriverParams;
import com.sankuai.erp.core.driver.ByteJobBuilder;
import com.sankuai.erp.core.driver.DriverParameter2;
import com.sankuai.erp.core.driver.Lifecycle2;
import com.sankuai.erp.core.driver.PrintJobTransmitter;

public class BumpNetworkDriver extends NetworkDriver {

    @Override
    protected Lifecycle2 createTransmitter() {
        return startTransmitter();
    }

    public BumpNetworkDriver(String puid, DriverParams params, DriverParameter2 parameter) {
        super(puid, params, parameter);
    }

    @Override
    protected PrintJobTransmitter<ByteJobBuilder, NetworkChannel> startTransmitter() {
        // The casts require the connector to be a ByteJobBuilder and the printer a NetworkChannel,
        // or a ClassCastException is thrown. The driver itself is passed as the job status
        // listener.
        return new BumpNetworkTransmitterV2<>(puid,
                commandBuffer,
                environment,
                jobExecutor,
                (ByteJobBuilder) connector,
                (NetworkChannel) printer,
                params.getInstructionSet(),
                this, configWrapper, statusMonitor);
    }
}

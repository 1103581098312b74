/*
 * Wires a plain DetectorNetworkChannel2 as the connector and an XpNetworkTransmitter as the
 * transmitter, and exposes its own logger. The superclass receives the constructor arguments
 * unchanged.
 */
package com.sankuai.erp.core.driver.network;

import com.sankuai.erp.core.bean.DriverInstructionSet;
import com.sankuai.erp.core.bean.DriverParams;
import com.sankuai.erp.core.bean.DriverType;
import com.sankuai.erp.core.driver.ByteJobBuilder;
import com.sankuai.erp.core.driver.DriverParameter2;
import com.sankuai.erp.core.driver.Driver2;
import com.sankuai.erp.core.driver.Lifecycle2;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

public class XpNetworkDriver extends NetworkDriver2 {
    private static final Logger2 log8 = LoggerFactory2.getLogger("XPNetworkDriver");

    public XpNetworkDriver(String str, DriverParams driverParams, DriverParameter2 paramProvider, DriverType driverType, DriverInstructionSet driverInstructionSet) {
        super(str, driverParams, paramProvider, driverType, driverInstructionSet);
    }

    @Override
    protected Lifecycle2 createTransmitter() {
        // The driver passes itself as the DriverEventListener. driverImpl is cast to
        // ByteJobBuilder, which throws ClassCastException if it is another type.
        return new XpNetworkTransmitter(this.puid, this.jobRegistry, this.paramProvider, this.jobQueue, (ByteJobBuilder) this.driverImpl, this.connector, this, this.configWrapper);
    }

    @Override
    protected Driver2 createConnector() {
        return new DetectorNetworkChannel2(puid, connectionParameter);
    }

    @Override
    public Logger2 createLogger() {
        return log8;
    }
}

/*
 * Supplies the two parts this driver family needs: a DetectorNetworkChannel as the connector and a
 * BumpDetectorNetworkTransmitter as the transmitter. It also exposes its own logger. The
 * superclass receives the constructor arguments unchanged.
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

public class BumpNetworkDriver extends CommonBumpNetworkDriver {
    private static final Logger2 log10 = LoggerFactory2.getLogger("BTP_M300_BumpNetworkDriver");

    public BumpNetworkDriver(String str, DriverParams driverParams, DriverParameter2 driverParameter2, DriverType driverType, DriverInstructionSet driverInstructionSet) {
        super(str, driverParams, driverParameter2, driverType, driverInstructionSet);
    }

    @Override
    protected Driver2 createConnector() {
        return new DetectorNetworkChannel(puid, connectionParameter);
    }

    @Override
    protected Lifecycle2 createTransmitter() {
        // The driver passes itself as the DriverEventListener, so transmitter events come back to
        // it. driverImpl is cast to ByteJobBuilder, which throws ClassCastException if it is
        // another type.
        return new BumpDetectorNetworkTransmitter(this.puid, this.jobRegistry, this.paramProvider, this.jobQueue, (ByteJobBuilder) this.driverImpl, this.connector, this, this.configWrapper);
    }

    @Override
    public Logger2 createLogger() {
        return log10;
    }
}

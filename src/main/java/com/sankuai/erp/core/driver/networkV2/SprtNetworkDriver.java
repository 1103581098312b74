/*
 * A network driver for SPRT printers that swaps in SprtNetworkChannel and its own logger. It
 * reports itself ready regardless of the global config flag the base driver checks.
 */
package com.sankuai.erp.core.driver.networkV2;

import com.sankuai.erp.core.bean.DriverParams;
import com.sankuai.erp.core.driver.DriverParameter2;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

public class SprtNetworkDriver extends NetworkDriver {
    private static final Logger2 logger9 = LoggerFactory2.getLogger("SPRTNetworkDriverV2");

    @Override
    protected TransmitChannel createPrinter() {
        // Delegates to the overridden createChannel below, so the SPRT channel is the one built.
        return createChannel();
    }

    public SprtNetworkDriver(String puid, DriverParams params, DriverParameter2 driverParameter) {
        super(puid, params, driverParameter);
    }

    @Override
    protected NetworkChannel createChannel() {
        return new SprtNetworkChannel(puid, environment.getConnectionParameter(), this.configWrapper, this.params.smartCastEscInstructionSet());
    }

    @Override
    public Logger2 createLogger() {
        return logger9;
    }

    @Override
    public boolean isReady() {
        return true;
    }
}

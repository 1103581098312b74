package com.sankuai.erp.core.driver.networkV2;

import com.sankuai.erp.core.bean.DriverParams;
import com.sankuai.erp.core.driver.DriverParameter2;
import com.sankuai.print.log.Logger;
import com.sankuai.print.log.LoggerFactory;

/**
 * A network driver on SprtNetworkChannel. It always reports ready, whatever the global
 * driver-error-status setting.
 */
public class SprtNetworkDriver extends NetworkDriver {
    private static final Logger logger9 = LoggerFactory.getLogger("SPRTNetworkDriverV2");

    @Override
    protected TransmitChannel createPrinter() {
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
    public Logger createLogger() {
        return logger9;
    }

    @Override
    public boolean isReady() {
        return true;
    }
}

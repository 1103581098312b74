package com.sankuai.erp.core.driver.networkV2;

import com.sankuai.erp.core.bean.ConnectionParameter;
import com.sankuai.erp.core.bean.DriverConfigWrapper;
import com.sankuai.erp.core.bean.DriverStatus;
import com.sankuai.print.log.Logger;
import com.sankuai.print.log.LoggerFactory;

/**
 * Built without an ESC instruction set. monitorSafe is routed to monitorFast so status checks
 * never write the ESC style command.
 */
public class TsplNetworkChannel extends NetworkChannel {
    public TsplNetworkChannel(String puid, ConnectionParameter parameter, DriverConfigWrapper configWrapper) {
        super(puid, parameter, configWrapper, null);
    }

    @Override
    public DriverStatus monitorSafe() {
        return monitorFast();
    }

    @Override
    protected Logger createLogger() {
        return LoggerFactory.getLogger("TsplNetworkChannel");
    }
}

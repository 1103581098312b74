/*
 * A network channel for TSPL printers, built without an ESC instruction set. Its safe monitor
 * falls back to the reachability check, so it never sends the status query and text-style write
 * that the base monitorSafe issues through that instruction set.
 */
package com.sankuai.erp.core.driver.networkV2;

import com.sankuai.erp.core.bean.ConnectionParameter;
import com.sankuai.erp.core.bean.DriverConfigWrapper;
import com.sankuai.erp.core.bean.DriverStatus;
import com.sankuai.print.log.Logger2;
import com.sankuai.print.log.LoggerFactory2;

public class TsplNetworkChannel extends NetworkChannel {
    public TsplNetworkChannel(String puid, ConnectionParameter parameter, DriverConfigWrapper configWrapper) {
        super(puid, parameter, configWrapper, null);
    }

    @Override
    public DriverStatus monitorSafe() {
        return monitorFast();
    }

    @Override
    protected Logger2 createLogger() {
        return LoggerFactory2.getLogger("TsplNetworkChannel");
    }
}

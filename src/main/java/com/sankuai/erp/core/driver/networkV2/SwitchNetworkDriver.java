/*
 * A network driver whose status monitor is a SwitchReliableChannelMonitor. Besides the normal
 * polling, that monitor checks whether the printer can also be reached over the private protocol.
 * Every other part comes from NetworkDriver.
 */
package com.sankuai.erp.core.driver.networkV2;

import com.sankuai.erp.core.bean.DriverParams;
import com.sankuai.erp.core.driver.DriverParameter2;
import com.sankuai.erp.core.driver.MonitorLifecycle;

public class SwitchNetworkDriver extends NetworkDriver {
    public SwitchNetworkDriver(String puid, DriverParams params, DriverParameter2 driverParameter) {
        super(puid, params, driverParameter);
    }

    @Override
    protected MonitorLifecycle createSender() {
        return createMonitor2();
    }

    @Override
    protected ChannelMonitor<NetworkChannel> createMonitor2() {
        return new SwitchReliableChannelMonitor(printer, this, environment.getConnectionParameter());
    }
}

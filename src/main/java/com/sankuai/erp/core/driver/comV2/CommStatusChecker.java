/*
 * Performs one health check per poll: reads the channel status, reports hardware info and then the
 * status to the listener, and asks the channel to reconnect when the status is DISCONNECT.
 */
package com.sankuai.erp.core.driver.comV2;

import com.sankuai.erp.core.bean.ConnectionParameter;
import com.sankuai.erp.core.bean.DriverStatus;
import com.sankuai.erp.core.driver.DriverEventListener;
import com.sankuai.erp.core.driver.networkV2.ChannelMonitor;

/**
 * 串口设备状态检测器
 **/
public class CommStatusChecker extends ChannelMonitor<SerialCommChannel> {

    public CommStatusChecker(SerialCommChannel printer, DriverEventListener eventListener,ConnectionParameter connectionParameter) {
        super(printer, eventListener,connectionParameter);
    }

    @Override
    protected void pollOnce() {
        // Locks the channel instance, the same monitor its synchronized methods use, so a poll
        // never overlaps its connect or release.
        synchronized (driver) {
            DriverStatus ds = driver.monitor();
            listener.reportHardwareInfo(driver.queryDriverHardWareInfo());
            listener.reportStatus(ds);
            if (DriverStatus.DISCONNECT == ds) {
                driver.reconnect();
            }
        }
    }
}

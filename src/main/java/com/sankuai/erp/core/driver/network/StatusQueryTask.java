/*
 * A ChannelMonitor whose reportStatus first asks the driver for hardware info and then for its
 * monitored status. Both calls run while holding the driver object's lock. Afterwards it passes
 * the status and then the hardware info to the listener outside that lock.
 */
package com.sankuai.erp.core.driver.network;

import com.sankuai.erp.core.bean.DriverHardWareInfo;
import com.sankuai.erp.core.bean.DriverStatus;
import com.sankuai.erp.core.driver.ChannelMonitor;
import com.sankuai.erp.core.driver.Driver2;
import com.sankuai.erp.core.driver.DriverEventListener;

/**
 * 定时查询打印机状态与硬件信息
 *
 */
public class StatusQueryTask extends ChannelMonitor {

    public StatusQueryTask(Driver2 driver, DriverEventListener statusReporter, int intervalMilliSecond) {
        super(driver, statusReporter, intervalMilliSecond);
    }

    @Override
    protected void reportStatus() {
        DriverHardWareInfo driverHardWareInfo;
        DriverStatus tempStatus;
        // Locking on the driver keeps the two queries from interleaving with other code that
        // synchronizes on the same driver object. The listener calls happen after the lock is
        // released, so a slow listener does not hold it.
        synchronized (driver) {
            driverHardWareInfo = driver.queryDriverHardWareInfo();
            tempStatus = driver.monitor();
        }
        statusReporter.reportStatus(tempStatus);
        statusReporter.reportHardwareInfo(driverHardWareInfo);
    }
}

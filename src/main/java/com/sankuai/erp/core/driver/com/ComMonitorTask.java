/*
 * Each polling round reads hardware info and status while holding the channel's lock, then reports
 * both to the listener. When the status is DISCONNECT, it asks the channel to reopen its port.
 */
package com.sankuai.erp.core.driver.com;

import com.sankuai.erp.core.bean.DriverHardWareInfo;
import com.sankuai.erp.core.bean.DriverStatus;
import com.sankuai.erp.core.driver.DriverEventListener;
import com.sankuai.erp.core.driver.Driver2;
import com.sankuai.erp.core.driver.network.StatusQueryTask;

/**
 * 串口打印机状态监控任务
 *
 * @see StatusQueryTask
 */
public class ComMonitorTask extends StatusQueryTask {

    public ComMonitorTask(Driver2 driver2, DriverEventListener reporter, int interval) {
        super(driver2, reporter, interval);
    }

    /**
     * 打印机监控
     */
    @Override
    protected void reportStatus() {
        DriverHardWareInfo hardWareInfo;
        DriverStatus driverStatus;

        // Locking the driver keeps the two queries from interleaving with other code that locks
        // the same object, while reporting happens outside the lock.
        synchronized (driver) {
            hardWareInfo = driver.queryDriverHardWareInfo();
            driverStatus = driver.monitor();
        }

        statusReporter.reportHardwareInfo(hardWareInfo);
        statusReporter.reportStatus(driverStatus);

        synchronized (driver) {
            if (DriverStatus.DISCONNECT == driverStatus) {
                // Assumes the driver passed to the constructor implements CommChannel.
                CommChannel commChannel = (CommChannel) driver;
                commChannel.ensureOpen();
            }
        }
    }
}

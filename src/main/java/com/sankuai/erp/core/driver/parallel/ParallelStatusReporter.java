/*
 * Polls a ParallelPortDriver once per call and passes its status and hardware info to the driver
 * event listener.
 */
package com.sankuai.erp.core.driver.parallel;

import com.sankuai.erp.core.bean.ConnectionParameter;
import com.sankuai.erp.core.bean.DriverHardWareInfo;
import com.sankuai.erp.core.bean.DriverStatus;
import com.sankuai.erp.core.driver.DriverEventListener;
import com.sankuai.erp.core.driver.networkV2.ChannelMonitor;

public class ParallelStatusReporter extends ChannelMonitor<ParallelPortDriver> {

    public ParallelStatusReporter(ParallelPortDriver channel, DriverEventListener eventListener, ConnectionParameter connectionParameter) {
        super(channel, eventListener, connectionParameter);
    }

    @Override
    protected void pollOnce() {
        final DriverStatus status;
        final DriverHardWareInfo hardWareInfo;

        // Locking the port driver keeps this read from overlapping its synchronized connect and
        // release; the listener calls run after the lock is dropped.
        synchronized (driver) {
            status = driver.monitor();
            hardWareInfo = driver.queryDriverHardWareInfo();
        }
        this.listener.reportHardwareInfo(hardWareInfo);
        this.listener.reportStatus(status);
    }
}

/*
 * Sends byte data to MTS4Service, either in one request or in fixed-size blocks with a pause after
 * each. Connect, status and hardware queries are delegated to the same service. connect calls
 * initPrinter first and then passes isDriverReady to the callback.
 */
package com.sankuai.erp.print.v2;

import com.sankuai.erp.core.bean.DriverHardWareInfo;
import com.sankuai.erp.core.bean.DriverStatus;
import com.sankuai.erp.core.driver.AsyncTransmitter;
import com.sankuai.erp.core.driver.DefaultErrorDriver;
import com.sankuai.erp.core.driver.Driver2;
import com.sankuai.erp.core.utils.CommonUtils2;

import java.util.Arrays;

/**
 * MTS4 打印驱动
 */
public class Mts4Driver extends DefaultErrorDriver {
    @Override
    public void send(final byte[] data, final int blockSize, final int delayMillis, final AsyncTransmitter.JobStatusListener listener) throws Exception {
        // Null or empty data sends nothing, and the listener is not handed to the service.
        if (data == null || data.length == 0) {
            return;
        }

        int end;
        int start = 0;
        // Data is split into blocks of blockSize bytes, with the last block possibly shorter: 10
        // bytes with blockSize 4 give [0,4), [4,8) and [8,10). blockSize must be positive for
        // start to advance. The delay also follows the final block.
        while (start != data.length) {
            end = start + blockSize;
            if (end >= data.length) {
                end = data.length;
            }
            final byte[] reqData = Arrays.copyOfRange(data, start, end);
            MTS4Service.print(reqData, listener);
            CommonUtils2.quietSleep2(delayMillis);

            // update position
            start = end;
        }
    }

    @Override
    public void send(final byte[] data, final AsyncTransmitter.JobStatusListener listener) throws Exception {
        if (data == null || data.length == 0) {
            return;
        }

        MTS4Service.print(data, listener);
    }

    @Override
    public void connect(final Driver2.ConnectListener callback) {
        MTS4Service.initPrinter();
        callback.onConnected(MTS4Service.isDriverReady());
    }

    @Override
    public DriverStatus monitor() {
        return MTS4Service.getDriverStatus();
    }

    @Override
    public DriverHardWareInfo queryDriverHardWareInfo() {
        return MTS4Service.getHardwareInfo();
    }

    @Override
    public void release() {
        // do nothing
    }
}

/*
 * Adapts the driver interface to the static ACR2Service calls. Connecting initialises the printer
 * and then reports its readiness, while monitoring and hardware queries pass straight through.
 * Sending forwards the bytes either whole or cut into consecutive slices of at most maxSlice
 * bytes, and every piece goes to printData with the same listener.
 */
package com.sankuai.erp.print.v2;

import com.sankuai.erp.core.bean.DriverHardWareInfo;
import com.sankuai.erp.core.bean.DriverStatus;
import com.sankuai.erp.core.driver.AsyncTransmitter;
import com.sankuai.erp.core.driver.DefaultErrorDriver;
import com.sankuai.erp.core.driver.Driver2;

import java.util.Arrays;

public class ACR2Driver extends DefaultErrorDriver {

    @Override
    public void send(byte[] data, int maxSlice, int delay, AsyncTransmitter.JobStatusListener listener) {
        if (data == null || data.length == 0) {
            return;
        }

        int startIndex = 0;
        int endIndex = 0;
        // The loop ends once a slice reaches the end of the data. For example, 10 bytes with
        // maxSlice 4 give slices [0,4), [4,8) and [8,10), which are printed in that order.
        while (endIndex != data.length) {
            endIndex = Math.min(startIndex + maxSlice, data.length);
            byte[] copy = Arrays.copyOfRange(data, startIndex, endIndex);
            startIndex = endIndex;
            ACR2Service.printData(copy, listener);
        }
    }

    @Override
    public void send(byte[] data, AsyncTransmitter.JobStatusListener listener) {
        if (data == null || data.length == 0) {
            return;
        }
        ACR2Service.printData(data, listener);
    }

    @Override
    public void release() {

    }

    @Override
    public void connect(Driver2.ConnectListener connectListener) {
        // Readiness is read only after initPrinter2 has run, and the result is reported
        // synchronously through the listener before connect returns.
        ACR2Service.initPrinter2();
        connectListener.onConnected(ACR2Service.isDriverReady());
    }

    @Override
    public DriverStatus monitor() {
        return ACR2Service.getDriverStatus2();
    }

    @Override
    public DriverHardWareInfo queryDriverHardWareInfo() {
        return ACR2Service.getHardwareInfo2();
    }
}

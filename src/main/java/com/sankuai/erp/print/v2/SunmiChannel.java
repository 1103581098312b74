/*
 * Adapts SunmiService to the driver channel interface. connect asks the service to initialise the
 * printer. Both send forms pass raw bytes to printData with the caller's listener, which later
 * gets DONE or FAULT for each call. monitor always reports OK, because live printer status reaches
 * the driver through SunmiService listeners instead.
 */
package com.sankuai.erp.print.v2;

import com.sankuai.erp.core.bean.DriverHardWareInfo;
import com.sankuai.erp.core.bean.DriverStatus;
import com.sankuai.erp.core.driver.AsyncTransmitter;
import com.sankuai.erp.core.driver.DefaultErrorDriver;
import com.sankuai.erp.core.driver.Driver2;

import java.util.Arrays;

public class SunmiChannel extends DefaultErrorDriver {

    private static final String TAG = "SunmiChannel";

    /**
     * Package-private, so only code in this package, such as SunmiDriver.createConnector, can
     * build it.
     */
    SunmiChannel() {
    }

    @Override
    public void connect(final Driver2.ConnectListener listener) {
        SunmiService.initPrinter(new SunmiService.InitCallback() {
            @Override
            public void onInitResult(boolean success) {
                // While the service is still binding, initPrinter answers false at once; only a
                // failed init of a bound service counts as a failed connect.
                listener.onConnected(success || !SunmiService.isConnected());
            }
        });
    }

    @Override
    public DriverStatus monitor() {
        return DriverStatus.OK;
    }

    @Override
    public void send(byte[] bytes,
                     final AsyncTransmitter.JobStatusListener listener) {
        // Null or empty data returns without sending anything, and the listener gets no status.
        if (bytes == null || bytes.length == 0) {
            return;
        }
        SunmiService.printData(bytes, listener);
    }

    @Override
    public void send(byte[] bytes, int pageLimit, int retryTime,
                     AsyncTransmitter.JobStatusListener listener) {
        if (bytes == null || bytes.length == 0) {
            return;
        }
        // Sends the data in slices of at most pageLimit bytes.
        int start = 0;
        int end = 0;
        // Example: 10 bytes with pageLimit 4 give the slices [0,4), [4,8) and [8,10). printData
        // runs three times with the same listener, which hears one status per slice.
        while (end != bytes.length) {
            end = start + pageLimit;
            if (end >= bytes.length) {
                end = bytes.length;
            }
            byte[] splitData = Arrays.copyOfRange(bytes, start, end);
            SunmiService.printData(splitData, listener);
            start = end;
        }
    }

    @Override
    public DriverHardWareInfo queryDriverHardWareInfo() {
        return null;
    }

    @Override
    public void release() {

    }
}

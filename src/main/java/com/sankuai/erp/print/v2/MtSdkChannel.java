/*
 * Print channel that forwards everything to MTHardwareSdkService. connect reports the SDK's
 * connected flag, release holds nothing to free, and both send variants pass data and the job
 * status listener to the SDK's print call. Status and hardware info also come from the SDK.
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
 * 美团硬件SDK打印通道
 */
public class MtSdkChannel extends DefaultErrorDriver {

    @Override
    public void connect(Driver2.ConnectListener callback) {
        // Connection state is read once from the SDK. No connection is opened here.
        callback.onConnected(MTHardwareSdkService.isConnected());
    }

    @Override
    public void release() {
    }

    @Override
    public void send(byte[] buffer, int sendPackageLength, int sendPackageDelay, AsyncTransmitter.JobStatusListener listener)
            throws Exception {
        // Null or empty input returns without calling print, so the listener gets no status for
        // this call.
        if (buffer == null || buffer.length == 0) {
            return;
        }
        // Splits the buffer into pieces of sendPackageLength bytes and sleeps after each piece,
        // including the last. Example: for 10 bytes in packages of 4, the pieces are [0,4), [4,8)
        // and [8,10). sendPackageLength must be positive for the loop to advance.
        int endPosition = 0;
        int startPosition = 0;
        while ((endPosition) != buffer.length) {
            endPosition = startPosition + sendPackageLength;
            if (endPosition >= buffer.length) {
                endPosition = buffer.length;
            }
            byte[] sendBuffer = Arrays.copyOfRange(buffer, startPosition, endPosition);//防止sendPackageLength超过byte的长度
            // The same listener is passed for every piece.
            MTHardwareSdkService.print(sendBuffer, listener);
            startPosition = endPosition;
            CommonUtils2.quietSleep2(sendPackageDelay);
        }
    }

    @Override
    public void send(byte[] buffer, AsyncTransmitter.JobStatusListener listener) throws Exception {
        if (buffer == null || buffer.length == 0) {
            return;
        }
        MTHardwareSdkService.print(buffer, listener);
    }

    @Override
    public DriverStatus monitor() {
        return MTHardwareSdkService.getStatus();
    }

    @Override
    public DriverHardWareInfo queryDriverHardWareInfo() {
        return MTHardwareSdkService.getHardwareInfo();
    }

}

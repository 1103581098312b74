/*
 * Driver2 connector that forwards to VellerelPrinterService instead of a socket. connect
 * initializes the service and reports its readiness, monitor returns its driver status, and send
 * passes raw bytes to print3, either whole or split into chunks.
 */
package com.sankuai.erp.print.v2;

import com.sankuai.erp.core.bean.DriverHardWareInfo;
import com.sankuai.erp.core.bean.DriverStatus;
import com.sankuai.erp.core.driver.AsyncTransmitter;
import com.sankuai.erp.core.driver.DefaultErrorDriver;
import com.sankuai.erp.core.driver.Driver2;

import java.util.Arrays;

public class VellerelChannel extends DefaultErrorDriver {
    private static final String CHANNEL_TAG = "VellerelChannel";

    VellerelChannel() {
    }

    @Override
    public void release() {

    }

    @Override
    public synchronized void connect(Driver2.ConnectListener connectListener) {
        VellerelPrinterService.initPrinter5();
        connectListener.onConnected(VellerelPrinterService.isReady());
    }

    @Override
    public DriverHardWareInfo queryDriverHardWareInfo() {
        // This channel offers no hardware info, so callers get null.
        return null;
    }

    @Override
    public DriverStatus monitor() {
        return VellerelPrinterService.getDriverStatus6();
    }

    @Override
    public void send(byte[] data, AsyncTransmitter.JobStatusListener listener) {
        // Null or empty data returns without ever calling the listener.
        if (data == null || data.length == 0) {
            return;
        }

        VellerelPrinterService.print3(data, listener);
    }

    @Override
    public void send(byte[] data, int chunk, int total, AsyncTransmitter.JobStatusListener listener) {
        if (data == null || data.length == 0) {
            return;
        }

        // Splits data into pieces of at most chunk bytes, each sent with the same listener. For 10
        // bytes and a chunk of 4, the pieces are [0,4), [4,8) and [8,10).
        int next = 0;
        int start = 0;

        // 按 chunk 大小分段发送
        while (next != data.length) {
            next = start + chunk;
            if (next >= data.length) {
                next = data.length;
            }

            byte[] temp = Arrays.copyOfRange(data, start, next);
            VellerelPrinterService.print3(temp, listener);

            start = next;
        }
    }
}

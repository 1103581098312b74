/*
 * A driver that connects and monitors through CentermPrinterService but cannot send. Both send
 * variants and release do nothing, and hardware info is always null. connect passes the
 * asynchronous init result straight to the listener, and status comes from getDriverStatus5.
 */
package com.sankuai.erp.print.v2;

import com.sankuai.erp.core.bean.DriverHardWareInfo;
import com.sankuai.erp.core.bean.DriverStatus;
import com.sankuai.erp.core.driver.AsyncTransmitter;
import com.sankuai.erp.core.driver.DefaultErrorDriver;
import com.sankuai.erp.core.driver.Driver2;

/**
 * 通过 CentermPrinterService 连接打印机的驱动，暂不支持发送数据
 */
public class WrappedDriver extends DefaultErrorDriver {

    /**
     * The constructor is package-private, so only code in this package can create the driver.
     */
    WrappedDriver() {

    }

    @Override
    public synchronized void connect(final Driver2.ConnectListener listener) {
        // The listener is called from the init callback, which can be after connect has returned.
        CentermPrinterService.initPrinter4(new CentermPrinterService.InitCallback() {
            @Override
            public void onResult(boolean success) {
                listener.onConnected(success);
            }
        });
    }

    @Override
    public DriverStatus monitor() {
        return CentermPrinterService.getDriverStatus5();
    }

    /**
     * The data is ignored and the listener is never notified.
     */
    @Override
    public void send(byte[] data, int maxSlice, int delay, AsyncTransmitter.JobStatusListener listener) {
        // 暂不支持
    }

    @Override
    public void send(byte[] data, AsyncTransmitter.JobStatusListener listener) {
        // 暂不支持
    }

    @Override
    public DriverHardWareInfo queryDriverHardWareInfo() {
        return null;
    }

    @Override
    public void release() {

    }
}

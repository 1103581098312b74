package com.sankuai.erp.wx.io;

import com.sankuai.erp.device.DeviceBuffer;
import com.sankuai.erp.device.SerialDevice2;

/**
 * 与无线基站通信的串口通道。没有设备时写、读返回 -1，收发返回 null。
 */
public interface Channel {

    /**
     * @return the device in use, or null
     */
    SerialDevice2 getDevice();

    /**
     * Looks up the base station device and configures its serial port.
     */
    void connect();

    /**
     * Releases the device and forgets it.
     */
    void disconnect();

    /**
     * Releases the given device and looks the base station up again.
     */
    void reConnect(SerialDevice2 device);

    void reConnectCurrent();

    /**
     * @return true when there is no device or it is not ready
     */
    boolean isUnavailable();

    /**
     * Releases the device but keeps it as the current one.
     */
    void release();

    void setTimeout(int timeout);

    void setMode(int mode);

    int write(byte[] value, int offset, int length);

    int read(byte[] buffer, int offset, int timeout);

    /**
     * Writes the request and reads the reply of up to length bytes.
     */
    DeviceBuffer sendAndReceive(byte[] request, int timeout, int length);

    DeviceBuffer send(byte[] request);
}

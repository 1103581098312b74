package com.sankuai.erp.hid.checker;

import com.sankuai.erp.device.SerialDevice2;
import com.sankuai.peripheral.manage.CnxException;
import com.sankuai.peripheral.manage.Connection2;
import com.sankuai.peripheral.manage.SerialConfig;

/**
 * 把已打开的串口设备当作外设管理的连接使用，使型号探测（CheckHandler）能在其上运行。
 * 设备由设备管理器打开和释放，这里不打开也不关闭它。
 */
final class SerialDeviceConnection implements Connection2 {
    /** 设置串口参数后等待的时间，毫秒 */
    private static final int LINE_WAIT_MS = 50;

    private final SerialDevice2 device;

    SerialDeviceConnection(SerialDevice2 device) {
        this.device = device;
    }

    @Override
    public boolean open() {
        return device.isOpen();
    }

    @Override
    public void openOrThrow() throws CnxException {
        if (!device.isOpen()) {
            throw new CnxException("device " + device.getDeviceName() + " is not open");
        }
    }

    @Override
    public void close() {
    }

    @Override
    public boolean isOpen() {
        return device.isOpen();
    }

    @Override
    public void setConfig(SerialConfig config) {
        device.setLineCoding(config.baudRate.getRate(), config.dataBits.getBits(), config.stopBits.getBits(),
                config.parity.getParity(), LINE_WAIT_MS);
    }

    @Override
    public int read(byte[] buffer) {
        return device.readData(buffer, 0, buffer.length);
    }

    @Override
    public int read(byte[] buffer, int start, int length) {
        return device.readData(buffer, start, length);
    }

    @Override
    public int readTimeout(byte[] buffer, int start, int length, int timeoutMs) {
        return device.read(buffer, start, length, timeoutMs);
    }

    @Override
    public int write(byte[] buffer) {
        return device.writeBytes(buffer, 0, buffer.length);
    }

    @Override
    public int write(byte[] buffer, int start, int length) {
        return device.writeBytes(buffer, start, length);
    }

    @Override
    public int writeTimeout(byte[] buffer, int start, int length, int timeoutMs) {
        return device.writeBytesTimed(buffer, start, length, timeoutMs);
    }
}

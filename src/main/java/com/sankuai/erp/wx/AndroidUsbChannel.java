/*
 * Adapts a USB serial device, looked up through AndroidUsbDeviceManager by the DCB_DEVICE type, to
 * the Channel interface. connect and reConnect run init, which finds the device and sets its line
 * coding and a buffer size of 60. Writes, reads and exchanges pass straight to the device and
 * return -1 or null while none is held. Every public method is synchronized on the instance, so
 * the device field is read and replaced under one lock.
 */
package com.sankuai.erp.wx;

import android.support.annotation.VisibleForTesting;

import com.sankuai.erp.device.AndroidUsbDeviceManager;
import com.sankuai.erp.device.DeviceBuffer;
import com.sankuai.erp.device.DeviceType;
import com.sankuai.erp.device.SerialDevice2;
import com.sankuai.erp.wx.io.Channel;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AndroidUsbChannel implements Channel {
    private static final Logger log = LoggerFactory.getLogger("dcb.AndroidUsbChannel");

    @VisibleForTesting
    public AndroidUsbChannel() {
    }

    /**
     * Null until init finds a device, and set back to null by disconnect; release hands the device
     * back to the manager but leaves the field set.
     */
    private SerialDevice2 device;

    @Override
    public synchronized SerialDevice2 getDevice() {
        return device;
    }

    @Override
    public synchronized void connect() {
        init();
    }

    @Override
    public synchronized void disconnect() {
        if (empty()) {
            return;
        }
        AndroidUsbDeviceManager.getInstance().releaseDevice(device);
        device = null;
    }

    @Override
    public synchronized void reConnect(SerialDevice2 device) {
        log.debug("reConnect findUsbSerialDevice");
        // Releases the device passed in, which need not be the one held, and then replaces the
        // field with a fresh lookup.
        AndroidUsbDeviceManager.getInstance().releaseDevice(device);

        init();
    }

    @Override
    public synchronized void reConnectCurrent() {
        reConnect(device);
    }

    @Override
    public synchronized boolean isUnavailable() {
        return empty() || !device.isReady();
    }

    @Override
    public synchronized void release() {
        if (empty()) {
            return;
        }

        AndroidUsbDeviceManager.getInstance().releaseDevice(device);
    }

    private void init() {
        // The lookup can return null when no matching device is attached; the field then stays
        // null and isUnavailable reports true.
        device = AndroidUsbDeviceManager.getInstance().findDeviceByType(DeviceType.DCB_DEVICE);
        // 找到设备后配置串口参数
        if (device == null) {
            return;
        }
        device.setLineCoding(115200, 8, 1, 0, 0);

        device.setBufferSize(60);
    }

    @Override
    public synchronized void setTimeout(int tv) {
        if (empty()) {
            return;
        }
        // The value goes to setBufferSize and replaces the 60 that init set.
        device.setBufferSize(tv);
    }

    @Override
    public synchronized void setMode(int mode) {
        if (null != device) {
            device.setFlowControl(mode);
        }
    }

    @Override
    public synchronized int write(byte[] value, int offset, int length) {
        if (empty()) {
            return -1;
        }
        return device.writeBytes(value, offset, length);
    }

    @Override
    public synchronized int read(byte[] buffer, int offset, int timeout) {
        if (empty()) {
            return -1;
        }
        // Asks for as many bytes as fit after offset: with a 64-byte buffer and offset 10, up to
        // 54 bytes.
        return device.read(buffer, offset, buffer.length - offset, timeout);
    }

    @Override
    public synchronized DeviceBuffer sendAndReceive(byte[] request, int timeout, int length) {
        if (empty()) {
            return null;
        }
        return device.readBufferTimed(request, timeout, length, 100, 8);
    }

    @Override
    public synchronized DeviceBuffer send(byte[] request) {

        if (null == request) {
            return null;
        }

        // A plain send uses timeout 0 and the request's own length as the expected length.
        return sendAndReceive(request, 0, request.length);
    }

    private synchronized boolean empty() {
        return device == null;
    }
}

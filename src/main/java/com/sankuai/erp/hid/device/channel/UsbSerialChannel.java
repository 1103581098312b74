/*
 * Opens a USB serial device by name through AndroidUsbDeviceManager, applies the line settings
 * from channelConfig, and then reads and writes through the resulting SerialDevice2. parseCode
 * checks the name, presence and permission in that order before looking the device up. open()
 * hands the device back to the manager. The device type given at construction decides what kind of
 * device the manager looks up.
 */
package com.sankuai.erp.hid.device.channel;

import android.hardware.usb.UsbDevice;

import com.sankuai.erp.device.AndroidUsbDeviceManager;
import com.sankuai.erp.device.DeviceType;
import com.sankuai.erp.device.SerialDevice2;
import com.sankuai.erp.hid.ChannelAdapter;
import com.sankuai.erp.hid.constants.NormalCode;
import com.sankuai.erp.hid.device.AndroidUsbServiceImpl;
import com.sankuai.erp.hid.device.util.UsbDeviceIds;
import com.sankuai.erp.hid.log.HIDLog;
import com.sankuai.erp.hid.util.StringUtils2;

/**
 * USB读写实现
 */
public class UsbSerialChannel extends ChannelAdapter {

    private static final String TAG = "AndroidUsbSerialChannel";

    private SerialDevice2 serialDevice;

    private DeviceType deviceType;

    /**
     * Package-private, so instances come from ChannelFactory in this package.
     */
    UsbSerialChannel(DeviceType deviceType) {
        this.deviceType = deviceType;
    }

    @Override
    public NormalCode parseCode(String deviceName) {
        HIDLog.i(TAG, "openDevice --> deviceName = " + deviceName);
        String usbDeviceName = UsbDeviceIds.stripPrefix(deviceName);
        // An empty name is rejected here as well as a null one.
        if (StringUtils2.isEmpty(usbDeviceName)) {
            HIDLog.w(TAG, "Not parse out the deviceName of UsbDevice from " + deviceName);
            return NormalCode.DEVICE_NAME_ERROR;
        }
        UsbDevice usbDevice = AndroidUsbServiceImpl.getInstance().getUsbDevice(usbDeviceName);
        if (usbDevice == null) {
            HIDLog.i(TAG, "Not found usb device, usbDeviceName = " + usbDeviceName);
            return NormalCode.DEVICE_NOT_FIND;
        }
        boolean available = AndroidUsbServiceImpl.getInstance().isDeviceAvailable(usbDeviceName);
        if (!available) {
            // A device kept from an earlier open is released when permission is missing, before
            // permission is requested again.
            if (serialDevice != null) {
                AndroidUsbDeviceManager.getInstance().releaseDevice(serialDevice);
            }
            HIDLog.i(TAG, "device have not permission, usbDeviceName = " + usbDeviceName);
            AndroidUsbServiceImpl.getInstance().connectDevice(usbDeviceName);
            return NormalCode.DEVICE_NO_PERMISSION;
        }
        // Lookup errors are logged and reported as DEVICE_NOT_FIND instead of being thrown.
        try {
            serialDevice = AndroidUsbDeviceManager.getInstance()
                    .findDeviceByName(deviceType, usbDeviceName);
        } catch (Exception e) {
            HIDLog.e(TAG, e);
            return NormalCode.DEVICE_NOT_FIND;
        }
        if (serialDevice == null) {
            HIDLog.e(TAG, "open device mDevice is null");
            return NormalCode.DEVICE_NOT_FIND;
        }
        // A device that the manager returns closed counts as an open failure.
        if (!serialDevice.isOpen()) {
            HIDLog.e(TAG, "open device error");
            return NormalCode.DEVICE_OPEN_FAILURE;
        } else {
            // Without a config the device keeps whatever line coding it already had, and SUCCESS
            // is still returned.
            if (channelConfig != null) {
                serialDevice.setLineCoding(channelConfig.baudRate,
                        channelConfig.dataBits,
                        channelConfig.stopBits,
                        channelConfig.parity,
                        channelConfig.flowControl);
            } else {
                HIDLog.e(TAG, "open device mConfig is null");
            }
        }
        return NormalCode.SUCCESS;
    }

    /**
     * Releases the device back to the manager; the field is not cleared, so read and write still
     * call the released object.
     */
    @Override
    public void open() {
        if (this.serialDevice == null) {
            HIDLog.e(TAG, "mDevice对象 is null");
            return;
        }
        AndroidUsbDeviceManager.getInstance().releaseDevice(this.serialDevice);
    }

    @Override
    public int read(byte[] buffer, int offset, int length) {
        if (this.serialDevice == null) {
            HIDLog.e(TAG, "write: mDevice is null");
            return -1;
        }
        // The buffer size is set to the request length before each transfer; for example, a
        // 64-byte read sets it to 64 first.
        serialDevice.setBufferSize(length);
        return this.serialDevice.readData(buffer, offset, length);
    }

    @Override
    public int write(byte[] buffer, int offset, int length) {
        if (this.serialDevice == null) {
            HIDLog.e(TAG, "read：mDevice is null");
            return -1;
        }
        this.serialDevice.setBufferSize(length);
        return this.serialDevice.writeBytes(buffer, offset, length);
    }

}

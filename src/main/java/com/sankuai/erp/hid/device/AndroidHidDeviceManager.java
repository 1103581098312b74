/*
 * Turns raw USB devices into HIDevice records and reports attach and detach events through
 * updateDevice. For IC readers and smart plates, an attach first checks USB permission in the
 * AndroidUsbServiceImpl singleton. Without permission it sends a request and does not report the
 * attach.
 */
package com.sankuai.erp.hid.device;

import com.sankuai.erp.hid.AbstractHIDDeviceManager;
import com.sankuai.erp.hid.DeviceScanner;
import com.sankuai.erp.hid.bean.HIDevice;
import com.sankuai.erp.hid.bean.RawDevice;
import com.sankuai.erp.hid.callback.HIDeviceStateCallback;
import com.sankuai.erp.hid.constants.HIDeviceType;
import com.sankuai.erp.hid.device.util.UsbDeviceIds;
import com.sankuai.erp.hid.log.HIDLog;

/**
 * HID设备管理类
 */
public class AndroidHidDeviceManager extends AbstractHIDDeviceManager {

    private final static String TAG = "AndroidHIDDeviceManager";

    AndroidHidDeviceManager(HIDeviceStateCallback callback, DeviceScanner deviceScanner) {
        super(callback, deviceScanner);
    }

    /**
     * Builds the record with a puid formatted from the vendor and product ids, and with the device
     * name carrying UsbDeviceIds' prefix. onDeviceAttached strips that prefix again to get back
     * the USB name the service looks up.
     */
    @Override
    protected HIDevice parseRawDevice(RawDevice rawDevice) {
        return new HIDevice.Builder()
                .withPuid(UsbDeviceIds.formatIds(rawDevice.getVid(), rawDevice.getPid()))
                .withName(UsbDeviceIds.addPrefix(rawDevice.getName()))
                .withManufacturerName(rawDevice.getManufacturerName())
                .withProductName(rawDevice.getProductName())
                .build();
    }

    @Override
    protected boolean onDeviceAttached(RawDevice rawDevice) {
        HIDevice device = filterTargetDevice(rawDevice);
        if (device == null) {
            HIDLog.i(TAG, "当前设备不是待处理的hid设备");
            return false;
        }

        String usbDeviceName = UsbDeviceIds.stripPrefix(device.getName());

        // Only these two types need permission first; every other target type is reported as
        // connected at once.
        if (device.getType() == HIDeviceType.IC_READER || device.getType() == HIDeviceType.SMART_PLATE) {
            if (!AndroidUsbServiceImpl.getInstance().isDeviceAvailable(usbDeviceName)) {
                // 去申请权限
                AndroidUsbServiceImpl.getInstance().connectDevice(usbDeviceName);
                HIDLog.m(TAG, "hid设备：去申请权限");
                // Returns false and reports nothing. The device is reported only by a later attach
                // that finds permission already granted.
                return false;
            } else {
                HIDLog.m(TAG, "已经被授权使用：type -> " + device.getType());
                updateDevice(device, true);
            }
        } else {
            updateDevice(device, true);
        }

        return true;
    }

    /**
     * Detach needs no permission check; any device that filterTargetDevice maps to a record is
     * reported as disconnected.
     */
    @Override
    protected boolean onDeviceDetached(RawDevice device) {
        HIDevice usbDevice = filterTargetDevice(device);
        if (usbDevice == null) {
            HIDLog.i(TAG, "当前设备不是待处理的hid设备");
            return false;
        }
        updateDevice(usbDevice, false);
        return true;
    }

}

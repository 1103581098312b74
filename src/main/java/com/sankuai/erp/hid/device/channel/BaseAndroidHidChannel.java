/*
 * Opens a USB device by name through AndroidUsbServiceImpl and finds an interface that has both an
 * IN and an OUT endpoint. It claims that interface and keeps the connection, endpoints and
 * interface in fields, which subclasses use for raw reads and writes. parseCode does the opening
 * and reports the outcome as a NormalCode, while open() releases the claimed interface and closes
 * the connection. Subclasses choose the transfer type used on the stored endpoints.
 */
package com.sankuai.erp.hid.device.channel;

import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;

import com.sankuai.erp.hid.constants.NormalCode;
import com.sankuai.erp.hid.device.AndroidUsbServiceImpl;
import com.sankuai.erp.hid.device.util.UsbDeviceIds;
import com.sankuai.erp.hid.log.HIDLog;

/**
 * 基础Usb操作实现, 复杂逻辑封装
 */
public abstract class BaseAndroidHidChannel extends com.sankuai.erp.hid.channel.BaseHidChannel {

    private static final String TAG = "BaseAndroidHidChannel";

    /**
     * Non-null only after parseCode has claimed an interface; subclasses check it before every
     * transfer.
     */
    protected UsbDeviceConnection connection;

    public UsbDeviceConnection getConnection() {
        return connection;
    }

    protected UsbEndpoint outEndpoint, inEndpoint;
    private UsbInterface usbInterface;

    /**
     * Checks run in order and stop at the first failure: a bad name gives DEVICE_NAME_ERROR and an
     * unknown device gives DEVICE_NOT_FIND. Missing permission gives DEVICE_NO_PERMISSION after
     * asking for it through connectDevice, returning without waiting for the grant. A failed open,
     * or no usable interface, gives DEVICE_OPEN_FAILURE.
     */
    @Override
    public NormalCode parseCode(String deviceName) {
        HIDLog.i(TAG, "openDevice -> " + deviceName);
        String usbDeviceName = UsbDeviceIds.stripPrefix(deviceName);
        if (usbDeviceName == null) {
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
            HIDLog.i(TAG, "device have not permission, usbDeviceName = " + usbDeviceName);
            AndroidUsbServiceImpl.getInstance().connectDevice(usbDeviceName);
            return NormalCode.DEVICE_NO_PERMISSION;
        }
        // This local shadows the field, so the field is set only once an interface has actually
        // been claimed.
        UsbDeviceConnection connection = AndroidUsbServiceImpl.getInstance().openDevice(usbDevice);
        if (connection == null) {
            HIDLog.i(TAG, "Fail to open usb device connection, UsbDevice = " + usbDevice);
            return NormalCode.DEVICE_OPEN_FAILURE;
        }
        boolean bulkEndpointOk = false;
        boolean claimInterfaceSuccess = false;
        UsbEndpoint outEndpoint = null, inEndpoint = null;
        try {
            // Interfaces are tried in index order and the first one with both directions that can
            // be claimed wins; if an interface has two IN endpoints, the later one is kept.
            for (int i = 0; i < usbDevice.getInterfaceCount(); i++) {
                UsbInterface usbInterface = usbDevice.getInterface(i);
                // Reset for each interface so endpoints from an earlier interface are never paired
                // with this one.
                inEndpoint = null;
                outEndpoint = null;
                // Fewer than two endpoints cannot give one IN and one OUT endpoint.
                if (usbInterface.getEndpointCount() < 2) {
                    continue;
                }
                for (int j = 0; j < usbInterface.getEndpointCount(); j++) {
                    UsbEndpoint endpoint = usbInterface.getEndpoint(j);
                    if (endpoint.getDirection() == UsbConstants.USB_DIR_IN) {
                        inEndpoint = endpoint;
                    } else if (endpoint.getDirection() == UsbConstants.USB_DIR_OUT) {
                        outEndpoint = endpoint;
                    }
                }
                if (inEndpoint != null && outEndpoint != null) {
                    // The force flag lets claimInterface detach a kernel driver already bound to
                    // the interface.
                    claimInterfaceSuccess = connection.claimInterface(usbInterface, true);
                    if (claimInterfaceSuccess) {
                        HIDLog.d(TAG, "claimInterface " + i + " SUCCESS");
                        this.connection = connection;
                        this.inEndpoint = inEndpoint;
                        this.outEndpoint = outEndpoint;
                        this.usbInterface = usbInterface;
                        bulkEndpointOk = true;
                        break;
                    }
                }
            }
        } catch (Throwable t) {
            // 占用接口成功前出错则关闭设备
            if (!claimInterfaceSuccess) {
                // Before rethrowing, open() clears whatever the fields hold from an earlier
                // session, and then the connection opened by this call is closed.
                open();
                connection.close();
            }
            throw t;
        }
        // 确保输入输出端点都找到
        if (!bulkEndpointOk) {
            // Same cleanup when no interface had both endpoints or every claim failed, so no
            // connection opened here stays open.
            open();
            connection.close();
        }
        return bulkEndpointOk ? NormalCode.SUCCESS : NormalCode.DEVICE_OPEN_FAILURE;
    }


    /**
     * Releases the claimed interface before closing the connection and nulls every field, so later
     * raw transfers in the subclasses return -1; a second call only re-nulls the fields.
     */
    @Override
    public void open() {
        HIDLog.i(TAG, "closeDevice");
        if (connection != null) {
            if (usbInterface != null) {
                connection.releaseInterface(usbInterface);
                usbInterface = null;
            }
            connection.close();
            connection = null;
        }
        outEndpoint = null;
        inEndpoint = null;
        usbInterface = null;
    }

    /**
     * Report id 0 means reports carry no id byte; any other value means they do.
     */
    @Override
    protected boolean hasReportId(byte reportId) {
        return reportId != 0;
    }


}

/*
 * Detects and tracks serial-style USB devices, raw type 2, for the HID layer. The base device scan
 * runs only once the serial library's service is bound: either at once in initDevices, or later
 * from onConnected. An attach checks USB permission, then probes the device through the serial
 * library as an IC reader or smart plate to find its puid, caches that puid per RawDevice and
 * reports the device. A detach removes the cached puid to report the device gone.
 */
package com.sankuai.erp.hid.device;

import android.os.Build;

import com.sankuai.erp.device.AndroidUsbDeviceManager;
import com.sankuai.erp.device.DeviceCallback;
import com.sankuai.erp.device.DeviceType;
import com.sankuai.erp.device.SerialDevice2;
import com.sankuai.erp.hid.AbsSerialDeviceManager;
import com.sankuai.erp.hid.DeviceScanner;
import com.sankuai.erp.hid.bean.HIDICReaderConfig;
import com.sankuai.erp.hid.bean.HIDSmartPlateConfig;
import com.sankuai.erp.hid.bean.HIDevice;
import com.sankuai.erp.hid.bean.IHIDConfig;
import com.sankuai.erp.hid.bean.RawDevice;
import com.sankuai.erp.hid.callback.HIDeviceStateCallback;
import com.sankuai.erp.hid.callback.ICReaderConfigCallback;
import com.sankuai.erp.hid.callback.SmartPlateConfigCallback;
import com.sankuai.erp.hid.constants.HIDeviceType;
import com.sankuai.erp.hid.constants.ReaderCardEnum;
import com.sankuai.erp.hid.constants.SmartPlateEnum;
import com.sankuai.erp.hid.device.util.UsbDeviceIds;
import com.sankuai.erp.hid.log.HIDLog;

import java.util.HashMap;
import java.util.Map;

public class AndroidSerialDeviceManager extends AbsSerialDeviceManager implements DeviceCallback {

    private static final String TAG = "AndroidSerialDeviceManager";

    /**
     * 设备类型缓存
     */
    private Map<RawDevice, String> deviceTypeCache = new HashMap<>();

    AndroidSerialDeviceManager(HIDeviceStateCallback callback, DeviceScanner deviceScanner) {
        super(callback, deviceScanner);
    }

    /**
     * Called once the serial library's service binds; runs the base scan that initDevices skips
     * while the service is unbound.
     */
    @Override
    public void onConnected() {
        HIDLog.i(TAG, "串口库绑定Service成功");
        super.initDevices();
    }

    @Override
    public void onDisconnected() {
        HIDLog.e(TAG, "串口库绑定Service断开");
    }

    @Override
    protected void initDevices() {
        // The listener is added before the connection check, so a bind that completes later still
        // reaches onConnected.
        AndroidUsbDeviceManager.getInstance().addListener(this);

        if (AndroidUsbDeviceManager.getInstance().isConnected()) {
            super.initDevices();
        } else {
            HIDLog.w(TAG, "串口库绑定Service尚未成功");
        }
    }

    @Override
    protected void releaseDevices() {
        AndroidUsbDeviceManager.getInstance().removeListener(this);
        super.releaseDevices();
    }

    /**
     * Returns true only for a type 2 device that has USB permission and whose probe yields a puid.
     * Without permission it requests permission and returns false, so the device can match only on
     * a later call.
     */
    @Override
    public synchronized boolean matchesConfig(RawDevice rawDevice, IHIDConfig config) {
        HIDLog.i(TAG, "handleDeviceAttachedWithConfig rawDevice : " + rawDevice);
        HIDLog.i(TAG, "handleDeviceAttachedWithConfig specialConfig : " + config);

        if (rawDevice == null) {
            return false;
        }

        // Type 2 is what AndroidUsbServiceImpl.buildRawDevice assigns to a device with a
        // vendor-specific interface.
        if (rawDevice.getType() != 2) {
            return false;
        }

        String usbDeviceName = rawDevice.getName();

        if (!AndroidUsbServiceImpl.getInstance().isDeviceAvailable(usbDeviceName)) {
            HIDLog.i(TAG, usbDeviceName + " -> 去申请权限");
            AndroidUsbServiceImpl.getInstance().connectDevice(usbDeviceName);
            return false;
        }

        HIDLog.i(TAG, usbDeviceName + " -> 已有权限");

        // 检测是否符合当前适配的设备
        String puid = detectPuid(rawDevice, config);
        if (puid == null) {
            HIDLog.i(TAG, "通过指令检测，该设备不是当前适配的设备");
            return false;
        }

        HIDLog.i(TAG, "通过指令检测，确定设备类型 puid -> " + puid);

        // 缓存设备类型
        cachePuid(rawDevice, puid);

        // The puid is cached before reporting, so a later detach can rebuild the same record.
        HIDevice device = buildConnectedDevice(rawDevice, puid);
        updateDevice(device, true);
        return true;
    }

    /**
     * A detach is reported only for a RawDevice whose puid was cached on attach. The HashMap
     * lookup relies on equals and hashCode matching between the attach and detach instances.
     */
    @Override
    public synchronized boolean removeDevice(RawDevice rawDevice) {
        HIDLog.i(TAG, "doDeviceDetached rawDevice : " + rawDevice);

        if (rawDevice == null) {
            return false;
        }

        if (rawDevice.getType() != 2) {
            return false;
        }

        String puid = removeCachedPuid(rawDevice);
        if (puid == null) {
            HIDLog.i(TAG, "当前移除的设备，不是之前缓存的连接设备");
            return false;
        }

        HIDLog.i(TAG, "当前移除的设备，是之前缓存的连接设备 puid -> " + puid);

        HIDevice device = buildConnectedDevice(rawDevice, puid);
        updateDevice(device, false);
        return true;
    }

    /**
     * With no config, the IC reader probe runs first and the smart plate probe runs only if it
     * finds nothing. A smart plate or IC reader config limits probing to that kind, and any other
     * config type returns null.
     */
    private String detectPuid(RawDevice rawDevice, IHIDConfig specialConfig) {
        String detectPuid = null;
        if (specialConfig == null) {
            // 判断智能盘/读卡器
            HIDLog.i(TAG, "检测是否是IC读卡器");
            detectPuid = detectPuidByType(rawDevice, DeviceType.ICREADER_DEVICE);
            if (detectPuid != null) {
                return detectPuid;
            }

            HIDLog.i(TAG, "检测是否是智能盘");
            detectPuid = detectPuidByType(rawDevice, DeviceType.SMART_PLATE_DEVICE);
        } else if (specialConfig instanceof HIDSmartPlateConfig) {
            HIDLog.i(TAG, "检测是否是智能盘");
            detectPuid = detectPuidByType(rawDevice, DeviceType.SMART_PLATE_DEVICE);
        } else if (specialConfig instanceof HIDICReaderConfig) {
            HIDLog.i(TAG, "检测是否是IC读卡器");
            detectPuid = detectPuidByType(rawDevice, DeviceType.ICREADER_DEVICE);
        }
        return detectPuid;
    }

    /**
     * Opens the device by name through the serial library and lets findPuid identify it. The
     * handle is released in finally, which runs with a null device if findDeviceByName throws. Any
     * exception becomes a null result.
     */
    private String detectPuidByType(RawDevice rawDevice, DeviceType deviceType) {
        SerialDevice2 device = null;
        try {
            device = AndroidUsbDeviceManager.getInstance().findDeviceByName(deviceType, rawDevice.getName());
            HIDLog.i(TAG, "device -> " + device);
            return findPuid(deviceType, device);

        } catch (Exception e) {
            HIDLog.e(TAG, e);
            return null;
        } finally {
            AndroidUsbDeviceManager.getInstance().releaseDevice(device);
        }
    }

    private void cachePuid(RawDevice rawDevice, String puid) {
        deviceTypeCache.put(rawDevice, puid);
    }

    private String removeCachedPuid(RawDevice rawDevice) {
        return deviceTypeCache.remove(rawDevice);
    }

    /**
     * Manufacturer and product names are read only on API 21 and later, where UsbDevice exposes
     * them, and are empty strings otherwise. Brand, model and type come from getDeviceConfig for
     * the puid, whose result is dereferenced without a null check.
     */
    private HIDevice buildConnectedDevice(RawDevice rawDevice, String puid) {
        String name = UsbDeviceIds.addPrefix(rawDevice.getName());
        String manufacturerName = "";
        String productName = "";

        if (Build.VERSION.SDK_INT >= 21) {
            manufacturerName = rawDevice.getManufacturerName();
            productName = rawDevice.getProductName();
        }

        HIDevice deviceConfig = getDeviceConfig(puid);
        String brand = deviceConfig.getBrand();
        String model = deviceConfig.getModel();
        HIDeviceType type = deviceConfig.getType();

        return new HIDevice.Builder()
                .withPuid(puid)
                .withName(name)
                .withManufacturerName(manufacturerName)
                .withProductName(productName)
                .withBrand(brand)
                .withModel(model)
                .withType(type)
                .build();
    }

    /**
     * Throws UnsupportedOperationException; per-enum callbacks are not used by this manager.
     */
    @Override
    public void setReaderCardCallback(ReaderCardEnum readerCardEnum, ICReaderConfigCallback callback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setSmartPlateCallback(SmartPlateEnum version, SmartPlateConfigCallback callback) {
        throw new UnsupportedOperationException();
    }

}

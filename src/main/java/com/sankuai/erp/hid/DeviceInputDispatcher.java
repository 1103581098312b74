/*
 * Fans device callbacks out to registered listeners. onDeviceAttached is forwarded unchanged to
 * each listener. onDeviceEvent first reports the input to monitoring for mapped device types and
 * logs the scan, then calls onDeviceExtendEvent on listeners that implement DeviceExtendCallback
 * and onDeviceEvent on the rest.
 */
package com.sankuai.erp.hid;

import com.sankuai.erp.hid.bean.ExtendInfo;
import com.sankuai.erp.hid.bean.HIDevice;
import com.sankuai.erp.hid.callback.DeviceEventCallback;
import com.sankuai.erp.hid.callback.DeviceExtendCallback;
import com.sankuai.erp.hid.callback.HIDeviceCallback;
import com.sankuai.erp.hid.constants.HIDeviceType;
import com.sankuai.erp.hid.log.HIDLog;
import com.sankuai.erp.hid.monitor.HidMonitorReporter;
import com.sankuai.erp.peripheral.monitor.ContextRegistry;
import com.sankuai.ng.business.common.monitor.bean.peripheral.PeripheralDeviceEnum;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * 设备事件回调的中转站
 *
 * @see HIDevice
 * @see HIDeviceType
 */
public class DeviceInputDispatcher implements HIDeviceCallback {

    private static final String TAG = "DeviceInputDispatcher";

    /**
     * Same mapping as in BufferedKeyEventHandler; types missing from it are not reported.
     */
    private static final Map<HIDeviceType, PeripheralDeviceEnum> deviceTypeMap = new HashMap<>();

    static {
        deviceTypeMap.put(HIDeviceType.IC_READER, PeripheralDeviceEnum.SCANNER_IC_READER);
        deviceTypeMap.put(HIDeviceType.ID_READER, PeripheralDeviceEnum.SCANNER_ID_READER);
        deviceTypeMap.put(HIDeviceType.MAGSTRIPE_READER, PeripheralDeviceEnum.SCANNER_MS_READER);
        deviceTypeMap.put(HIDeviceType.SCAN_GUN, PeripheralDeviceEnum.SCANNER_SCAN_GUN);
        deviceTypeMap.put(HIDeviceType.SCAN_WHITE_BOX, PeripheralDeviceEnum.SCANNER_WHITE_BOX);
    }

    /**
     * Copy-on-write set: each loop walks a snapshot, so listeners may be added or removed during
     * delivery, and adding an equal listener twice keeps one entry.
     */
    private CopyOnWriteArraySet<DeviceEventCallback> listeners = new CopyOnWriteArraySet<>();

    public void addListener(DeviceEventCallback l) {
        listeners.add(l);
    }

    public void removeListener(DeviceEventCallback l) {
        listeners.remove(l);
    }

    @Override
    public void onDeviceAttached(HIDevice device) {
        for (DeviceEventCallback l : listeners) {
            l.onDeviceAttached(device);
        }
    }

    @Override
    public void onDeviceEvent(String text, HIDevice device, ExtendInfo extendInfo) {
        // Monitoring and logging run before any listener is called; buildScanLog reads duration
        // and withEnter from extendInfo, so a non-null ExtendInfo is expected here.
        reportDeviceMonitor(device, text);
        String log = buildScanLog("onScanFinish:", text, device, extendInfo);
        HIDLog.m(TAG, log);
        for (DeviceEventCallback l : listeners) {
            // Each listener gets one call: the extended form also carries ExtendInfo, the plain
            // form only text and device.
            if (l instanceof DeviceExtendCallback) {
                ((DeviceExtendCallback) l).onDeviceExtendEvent(text, device, extendInfo);
            } else {
                l.onDeviceEvent(text, device);
            }
        }
    }

    private String buildScanLog(String head, String text, HIDevice device, ExtendInfo extendInfo) {
        return new StringBuilder(head)
                .append("content -> ").append(text).append("\n")
                .append("source -> ").append(device == null ? "unknown" : device.getPuid()).append("\n")
                .append("duration(ms) -> ").append(extendInfo.duration).append("\n")
                .append("withEnter -> ").append(extendInfo.withEnter).toString();
    }

    private void reportDeviceMonitor(HIDevice device, String value) {
        // Devices without a type, and types missing from deviceTypeMap, are not reported;
        // attributes go into ContextRegistry under this dispatcher before
        // reportDeviceInputCallback is called with it.
        if (device == null || device.getType() == null) {
            return;
        }
        PeripheralDeviceEnum pde = deviceTypeMap.get(device.getType());
        if (pde != null) {
            ContextRegistry.putString(this, "puid", device.getPuid());
            ContextRegistry.putInt(this, "deviceType", pde.getType());
            ContextRegistry.putString(this, "manufacturer", device.getManufacturerName());
            ContextRegistry.putString(this, "product", device.getProductName());
            ContextRegistry.putString(this, "brand", device.getBrand());
            ContextRegistry.putString(this, "model", device.getModel());
            HidMonitorReporter.getInstance().reportDeviceInputCallback(this, value);
        }
    }
}

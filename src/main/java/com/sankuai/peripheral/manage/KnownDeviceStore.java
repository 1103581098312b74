package com.sankuai.peripheral.manage;

import java.util.HashMap;
import java.util.Map;

/**
 * 已识别设备的记录：设备名到识别结果
 */
public class KnownDeviceStore {

    private final Map<String, DetectResult> results = new HashMap<>();

    public synchronized DetectResult get(String deviceName) {
        return deviceName == null ? null : results.get(deviceName);
    }

    public DetectResult get(Device device) {
        return device == null ? null : get(device.deviceName);
    }

    public synchronized boolean contains(Device device) {
        return device != null && results.containsKey(device.deviceName);
    }

    public synchronized void put(Device device, DetectResult result) {
        if (device != null && result != null) {
            results.put(device.deviceName, result);
        }
    }

    public synchronized void remove(Device device) {
        if (device != null) {
            results.remove(device.deviceName);
        }
    }
}

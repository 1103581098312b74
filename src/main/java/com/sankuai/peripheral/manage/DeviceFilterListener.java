package com.sankuai.peripheral.manage;

import com.sankuai.peripheral.manage.constant.DeviceStatus;
import com.sankuai.peripheral.util.StringUtil2;

/**
 * Passes on only the events of one device name.
 */
class DeviceFilterListener implements DeviceStatusListener {
    private final String deviceName;
    private final DeviceStatusListener listener;

    DeviceFilterListener(String deviceName, DeviceStatusListener listener) {
        this.deviceName = deviceName;
        this.listener = listener;
    }

    String getDeviceName() {
        return deviceName;
    }

    @Override
    public void onDeviceStatus(DeviceStatus status, Device device, DetectResult info) {
        if (listener != null && device != null && StringUtil2.equals(deviceName, device.deviceName)) {
            listener.onDeviceStatus(status, device, info);
        }
    }
}

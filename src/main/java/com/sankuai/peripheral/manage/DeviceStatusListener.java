/*
 * Callback for changes in device status; the device is declared non-null, while the detect result
 * may be null.
 */
package com.sankuai.peripheral.manage;

import com.sankuai.peripheral.annotation.NotNull;
import com.sankuai.peripheral.annotation.Nullable;
import com.sankuai.peripheral.manage.constant.DeviceStatus;

public interface DeviceStatusListener {
    void onDeviceStatus(DeviceStatus status, @NotNull Device device, @Nullable DetectResult info);
}

/*
 * Bus event posted for both found and lost devices; read deviceInfo.deviceStatus to tell them
 * apart.
 */
package com.sankuai.ng.account.waiter.discover;

import com.sankuai.ng.common.discover.DeviceInfo;
import com.sankuai.ng.rxbus.BusEvent;

public class DeviceFoundEvent implements BusEvent {
    public DeviceInfo deviceInfo;

    public DeviceFoundEvent(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }
}

/*
 * Bus event that carries one DeviceInfo. DeviceDiscoverHelper posts it when a POS device is first
 * found for a merchant or when a device is lost.
 */
package com.sankuai.ng.account.discover;

import com.sankuai.ng.common.discover.DeviceInfo;
import com.sankuai.ng.rxbus.BusEvent;

public class DeviceChangeEvent implements BusEvent {
    public DeviceInfo deviceInfo;

    public DeviceChangeEvent(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }
}

/*
 * Callbacks that receive a device when discovery sees it appear or disappear.
 */
package com.sankuai.ng.common.discover;

public interface DeviceDiscoveryListener {

    void onDeviceFound(DeviceInfo device);

    void onDeviceLost(DeviceInfo device);
}

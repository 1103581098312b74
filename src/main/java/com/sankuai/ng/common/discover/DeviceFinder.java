/*
 * Contract for searching by device name and reporting matches to a listener between start and
 * stop.
 */
package com.sankuai.ng.common.discover;

public interface DeviceFinder {

    void start();

    void search(String deviceName, DeviceDiscoveryListener listener);

    void stop();
}

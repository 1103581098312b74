/*
 * Declares how to find serial devices by type, type list or name, release them by object or by
 * name, and list device names.
 */
package com.sankuai.erp.device;

import java.util.List;

public interface DeviceFinder {

    SerialDevice2 findDeviceInList(DeviceType deviceType, List<String> deviceTypes);

    SerialDevice2 findDeviceByName(DeviceType deviceType, String deviceName);

    SerialDevice2 findDeviceByType(DeviceType deviceType);

    void releaseDeviceByName(String deviceName);

    void releaseDevice(SerialDevice2 usbSerial);

    String[] getDeviceNames();
}

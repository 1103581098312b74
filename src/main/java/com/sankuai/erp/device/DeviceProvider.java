/*
 * Lists device names of one type and opens a serial device by name.
 */
package com.sankuai.erp.device;

import java.util.List;

public interface DeviceProvider {
    List<DeviceNameInfo> listDevices(DeviceTypeEnum type);

    SerialDevice2 findDeviceByName(String name, DeviceTypeEnum serialType);

}

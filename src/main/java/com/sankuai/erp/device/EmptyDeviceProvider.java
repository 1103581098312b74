/*
 * A provider with no devices: listing returns an immutable empty list, and every lookup by name
 * returns null.
 */
package com.sankuai.erp.device;

import java.util.Collections;
import java.util.List;

public class EmptyDeviceProvider implements DeviceProvider {

    @Override
    public List<DeviceNameInfo> listDevices(DeviceTypeEnum type) {
        return Collections.emptyList();
    }

    @Override
    public SerialDevice2 findDeviceByName(String name, DeviceTypeEnum serialType) {
        return null;
    }
}

/*
 * Immutable pairing of a DeviceTypeEnum with a device name, the element type of
 * DeviceProvider.listDevices.
 */
package com.sankuai.erp.device;

public class DeviceNameInfo {
    public final DeviceTypeEnum deviceTypeEnum;
    public final String name;

    public DeviceNameInfo(DeviceTypeEnum deviceTypeEnum, String name) {
        this.deviceTypeEnum = deviceTypeEnum;
        this.name = name;
    }

    @Override
    public String toString() {
        return "DeviceInfos{" +
                "deviceTypeEnum=" + deviceTypeEnum +
                ", name='" + name + '\'' +
                '}';
    }
}

/*
 * Holds a device's name, numeric id and address. Outside this package a DeviceInfo2 can only be
 * obtained through the nested Builder2, since the constructor is package-private and the class has
 * no setters.
 */
package com.sankuai.ng.common.hid;

/**
 * 设备信息
 */
public class DeviceInfo2 {

    /**
     * 设备名称
     */
    private String deviceName;

    /**
     * 设备id
     */
    private int deviceId;

    /**
     * 设备地址
     */
    private String deviceAddress;

    DeviceInfo2() {
    }

    public String getDeviceName() {
        return deviceName;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public String getDeviceAddress() {
        return deviceAddress;
    }

    /**
     * Every setter writes straight into the single DeviceInfo2 created in the constructor, and
     * build returns that same object each time, so setting a field after build also changes the
     * instance already returned.
     */
    public static class Builder2 {
        private DeviceInfo2 device;

        public Builder2() {
            device = new DeviceInfo2();
        }

        public Builder2 setDeviceName(String deviceName) {
            device.deviceName = deviceName;
            return this;
        }

        public Builder2 setDeviceId(int deviceId) {
            device.deviceId = deviceId;
            return this;
        }

        public Builder2 setDeviceAddress(String deviceAddress) {
            device.deviceAddress = deviceAddress;
            return this;
        }

        public DeviceInfo2 build() {
            return device;
        }
    }
}

/*
 * Holds a mutable pair: a device type and the process name that asked for it, with a toString for
 * logging.
 */
package com.sankuai.erp.device;

public class DeviceInfo2 {

    /**
     * 设备类型
     */
    private DeviceType deviceType;

    /**
     * 进程名称
     */
    private String processName;

    /**
     * Neither argument is checked; a null type or name is stored as given and printed as null by
     * toString.
     */
    public DeviceInfo2(DeviceType deviceType, String processName) {
        this.deviceType = deviceType;
        this.processName = processName;
    }

    public DeviceType getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(DeviceType deviceType) {
        this.deviceType = deviceType;
    }

    public String getProcessName() {
        return processName;
    }

    public void setProcessName(String processName) {
        this.processName = processName;
    }

    @Override
    public String toString() {
        return "DeviceInfo{" +
                "deviceType=" + deviceType +
                ", processName='" + processName + '\'' +
                '}';
    }
}

/*
 * Holds one device's binding record. Lombok fluent accessors mean the fields are read as
 * deviceId(), bindTime() and so on rather than getX().
 */
package com.sankuai.ng.config.sdk.payState;

import lombok.Builder;
import lombok.Getter;
import lombok.experimental.Accessors;

/**
 * <p>
 * 返回设备绑定信息
 *
 * 
 */
@Getter
@Accessors(fluent = true)
public class DeviceBindInfo {

    public DeviceBindInfo() {
    }

    /**
     * Copies all six fields, and a null argument throws NullPointerException.
     */
    public DeviceBindInfo(DeviceBindInfo o) {
        this.deviceId = o.deviceId;
        this.bindTime = o.bindTime;
        this.updateTime = o.updateTime;
        this.deviceName = o.deviceName;
        this.serialNumber = o.serialNumber;
        this.bindStatus = o.bindStatus;
    }

    /**
     * Lombok builds builder() from this constructor. An unset bindStatus stays null rather than
     * UNKNOWN, and unset times stay 0.
     */
    @Builder
    DeviceBindInfo(DeviceBindStatusType bindStatus, String deviceId, long bindTime, String deviceName, long updateTime, String serialNumber) {
        this.bindStatus = bindStatus;
        this.deviceId = deviceId;
        this.bindTime = bindTime;
        this.deviceName = deviceName;
        this.updateTime = updateTime;
        this.serialNumber = serialNumber;
    }

    String deviceId;
    long bindTime;
    long updateTime;
    String deviceName;
    String serialNumber;
    DeviceBindStatusType bindStatus;
}

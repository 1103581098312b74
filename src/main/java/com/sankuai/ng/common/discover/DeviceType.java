/*
 * Device kinds; DeviceInfo equals and hashCode compare deviceType strings against KDS_TV.name().
 */
package com.sankuai.ng.common.discover;

/**
 * 设备类型枚举
 */
public enum DeviceType {

    POS("POS"),
    WAITER("WAITER"),
    KDS("KDS"),
    KDS_TV("KDS_TV");

    String deviceType;

    DeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

}

package com.sankuai.ng.business.order.constants.enums;

/**
 * 订单列表的设备筛选: orders of all devices, or only of this device.
 */
public enum OrderDeviceEnum {
    ALL("全部设备"),
    LOCAL_DEVICE("本机");

    private final String name;

    OrderDeviceEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}

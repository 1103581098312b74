/*
 * Contract for a device configuration: a port string plus a device-specific model enum.
 */
package com.sankuai.erp.hid.bean;

public interface IHIDConfig<T> {
    String getPort();

    /**
     * 设备型号的枚举类型，如读卡器或智能盘的型号
     */
    T getEnumType();
}

/*
 * Single-constant enum pairing code 0 with the serial-port label.
 */
package com.sankuai.erp.device;

public enum DeviceTypeEnum {
    COM(0, "串口");

    public final int code;
    public final String name;

    DeviceTypeEnum(int code, String name) {
        this.code = code;
        this.name = name;
    }
}

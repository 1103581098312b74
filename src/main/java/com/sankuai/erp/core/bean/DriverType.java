/*
 * Lists printer connection types, each with a numeric code, a prefix string and a localDriver
 * flag. fromType(int) maps a code back to a constant and fromType(String) matches a prefix
 * substring; both return USB when nothing matches.
 */
package com.sankuai.erp.core.bean;

import com.sankuai.erp.core.utils.KeepThis;

/**
 * 功  能：驱动类型-枚举
 */
@KeepThis
public enum DriverType {
    /**
     * Sunmi 连接方式
     */
    SUNMI(0, "T1-GPIOINT", true),
    /**
     * 以太网
     */
    NETWORK(1, "NETWORK", false),
    /**
     * USB 打印连接
     */
    USB(2, "USB", false),
    /**
     * WAITER
     */
    WAITER_SUMMIT(3, "T1-GPIOINT", true),
    /**
     * 串口
     */
    SERIAL(4, "SERIAL", true),
    /**
     * 蓝牙连接方式
     */
    BLUETOOTH(5, "BLUETOOTH", false),
    /**
     * ACR 打印机
     */
    ACR(6, "ACR-PRINTER", true),

    /**
     * Shares code 6 with ACR and MTS4Sp. fromType(int) scans in declaration order, so 6 always
     * resolves to ACR and this constant and MTS4Sp cannot be reached by code.
     */
    MTS4S(6, "MTS4S-PRINTER", true),

    MTS4Sp(6, "MTS4Sp-PRINTER", true),

    /**
     * VELLEREL
     */
    VELLEREL(7, "AIDL_VELLEREL", true),

    /**
     * Windows 驱动
     */
    WIN_DRIVER(8, "WINDOWS_DRIVER:", false),
    /**
     * 应用型打印机
     */
    PRINTER_APP_DRIVER(9, "AIDL_PRINTER_APP", false),
    /**
     * NSD模式下以太网
     */
    NSD_DRIVER(10, "mtethernetprinter_", false),
    /**
     * 传输通道passthrough
     */
    COMM_DRIVER(11, "COMM:", false),
    /**
     * Centerm 打印机
     */
    CENTERM_PRINTER(12, "CENTERM-PRINTER", true),
    /**
     * Private Proto
     */
    PRIVATE_PROTO(13, "PRIV-PROTO:", false),
    /**
     * 基于ERP Service的服务
     */
    MTServiceDriver(14, "MTSERVICE-PRINTER", true),

    /**
     * 并口
     */
    PARALLEL_DRIVER(15, "PARALLEL:", false);

    /**
     * These public final fields can be read directly; localDriver has no getter.
     */
    final public int type;
    final public String prefix;
    /**
     * 本地驱动
     */
    final public boolean localDriver;

    DriverType(int type, String prefix, boolean localDriver) {
        this.type = type;
        this.prefix = prefix;
        this.localDriver = localDriver;
    }

    public int getType() {
        return type;
    }

    public String getPrefix() {
        return prefix;
    }

    /**
     * driver type 动态解析
     *
     * @param type
     * @return
     */
    public static DriverType fromType(int type) {
        // Returns the first constant in declaration order with a matching code. An unmatched code,
        // such as 99, gives USB.
        for (DriverType driverType : DriverType.values()) {
            if (type == driverType.getType()) {
                return driverType;
            }
        }
        return DriverType.USB;
    }

    /**
     * driver type 动态解析：返回前缀包含给定字符串的第一个类型
     *
     * @param type
     * @return
     */
    public static DriverType fromType(String type) {
        for (DriverType driverType : DriverType.values()) {
            // A substring test against each prefix in declaration order, so partial input matches
            // too. "PRINTER" resolves to ACR because "ACR-PRINTER" is the first prefix that
            // contains it, and "T1-GPIOINT" resolves to SUNMI before WAITER_SUMMIT.
            if (driverType.getPrefix().contains(type)) {
                return driverType;
            }
        }
        return DriverType.USB;
    }
}

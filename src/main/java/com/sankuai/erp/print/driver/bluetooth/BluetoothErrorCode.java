/*
 * Fixed list of Bluetooth failure kinds, each pairing a numeric code from 0 to 8 with a
 * user-facing message; the proxy passes both to app callbacks and BluetoothException carries one
 * as its category.
 */
package com.sankuai.erp.print.driver.bluetooth;

/**
 * 蓝牙错误码定义
 */
public enum BluetoothErrorCode {

    /**
     * 系统异常
     */
    SYSTEM_ERROR(0, "系统异常"),
    /**
     * Context为空
     */
    BLUETOOTH_CONTEXT_NULL(1, "Context异常"),
    /**
     * 未获取到蓝牙
     */
    BLUETOOTH_NULL(2, "设备没有蓝牙"),
    /**
     * 蓝牙关闭
     */
    BLUETOOTH_CLOSE(3, "蓝牙未开启"),
    /**
     * 蓝牙未授权
     */
    BLUETOOTH_UNAUTHORIZED(4, "蓝牙未授权"),
    /**
     * 位置未授权
     */
    ACCESS_COARSE_LOCATION_UNAUTHORIZED(5, "位置未授权"),
    /**
     * 蓝牙地址错误
     */
    BLUETOOTH_ADDRESS_ILLEGAL(6, "蓝牙地址不合法"),
    /**
     * 蓝牙绑定错误
     */
    BLUETOOTH_BOUND_ERROR(7, "蓝牙绑定失败"),
    /**
     * 蓝牙搜索中
     */
    BLUETOOTH_SCANING(8,"蓝牙扫描中");

    /**
     * Set only by the constructor and read through getCode and getMessage.
     */
    int code;
    String message;

    BluetoothErrorCode(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}

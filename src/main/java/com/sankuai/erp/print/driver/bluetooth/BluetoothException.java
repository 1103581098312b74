/*
 * Checked exception carrying a BluetoothErrorCode plus an optional underlying exception; getCode
 * exposes the numeric code and getMessage prefers the wrapped exception's text.
 */
package com.sankuai.erp.print.driver.bluetooth;

import android.text.TextUtils;

/**
 * 蓝牙异常代理类
 */
public class BluetoothException extends Exception {

    private final BluetoothErrorCode code;
    private Exception exception;

    public BluetoothException(BluetoothErrorCode code) {
        this.code = code;
    }

    public BluetoothException(BluetoothErrorCode code, Exception e) {
        this.code = code;
        this.exception = e;
    }

    public int getCode() {
        return code.getCode();
    }

    @Override
    public String getMessage() {
        // A wrapped exception whose message is null or empty falls back to the code's text, so
        // SYSTEM_ERROR with such a cause yields 系统异常.
        return (exception != null && !TextUtils.isEmpty(exception.getMessage())) ? exception.getMessage() : code.getMessage();
    }
}

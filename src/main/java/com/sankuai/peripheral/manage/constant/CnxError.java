package com.sankuai.peripheral.manage.constant;

/** Why a connection to a device could not be made. */
public enum CnxError {
    DEVICE_IN_USE("device is in use"),
    DEVICE_TYPE_MISMATCH("device type mismatch"),
    OTHER("connection failed");

    public final String errorMsg;

    CnxError(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}

package com.sankuai.peripheral.manage.constant;

/** Why a connection to a device could not be made. */
public enum CnxError {
    DEVICE_IN_USE("device is in use", true),
    DEVICE_TYPE_MISMATCH("device type mismatch", false),
    OTHER("connection failed", true);

    public final String errorMsg;
    /** Whether a device check that failed with this error is tried again later. */
    public final boolean retryCheckOnThisError;

    CnxError(String errorMsg, boolean retryCheckOnThisError) {
        this.errorMsg = errorMsg;
        this.retryCheckOnThisError = retryCheckOnThisError;
    }
}

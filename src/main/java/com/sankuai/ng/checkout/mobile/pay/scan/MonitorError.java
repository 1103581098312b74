package com.sankuai.ng.checkout.mobile.pay.scan;

/**
 * An online pay failure handed to ScanPayMonitor: the message plus an error code. The code is -1
 * until a monitor step writes its own code in.
 */
public class MonitorError extends Exception {
    private int errorCode;

    public MonitorError(String message) {
        this(message, -1);
    }

    public MonitorError(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }
}

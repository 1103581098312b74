package com.android.scancenter.scan.exception;

/** The system reported a scan failure (ScanCallback.onScanFailed's error code). */
public class BleScanCallBackException extends Exception {
    private final int errorCode;

    public BleScanCallBackException(int errorCode) {
        super("scan failed, error code " + errorCode);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}

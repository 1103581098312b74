package com.android.scancenter.scan.exception;

/** The request does not fit the device or the callback type (e.g. batch scans). */
public class BleIllegalTypeError extends Exception {
    public BleIllegalTypeError(String message) {
        super(message);
    }
}

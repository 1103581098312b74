package com.android.scancenter.scan.exception;

/** Location services are off, so scans would return nothing. */
public class BleGPSDisableError extends Exception {
    public BleGPSDisableError() {
        super("location service disabled");
    }
}

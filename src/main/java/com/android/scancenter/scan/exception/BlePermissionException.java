package com.android.scancenter.scan.exception;

/** BLUETOOTH or BLUETOOTH_ADMIN is not granted. */
public class BlePermissionException extends Exception {
    public BlePermissionException() {
        super("bluetooth permission not granted");
    }
}

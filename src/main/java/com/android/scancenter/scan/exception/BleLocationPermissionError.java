package com.android.scancenter.scan.exception;

/** ACCESS_FINE_LOCATION, which BLE scanning needs, is not granted. */
public class BleLocationPermissionError extends Exception {
    public BleLocationPermissionError() {
        super("location permission not granted");
    }
}

package com.android.scancenter.scan.exception;

/** The same scan setting was started again while it is still registered. */
public class BleRepetitionScanRequestError extends Exception {
    public BleRepetitionScanRequestError() {
        super("this scan setting is already scanning");
    }
}

package com.android.scancenter.scan.exception;

/**
 * Too many scans were stopped within the window the system throttles (5 within 30 s from
 * Android 7); elapsedMillis is the time since the oldest of them.
 */
public class BleScanTooFrequentException extends Exception {
    private final long elapsedMillis;

    public BleScanTooFrequentException(long elapsedMillis) {
        super("scanning too frequently: 5 scans within " + elapsedMillis + " ms");
        this.elapsedMillis = elapsedMillis;
    }

    public long getElapsedMillis() {
        return elapsedMillis;
    }
}

package com.meituan.mars.android.collector.provider;

import android.net.wifi.ScanResult;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps the latest wifi scan delivered by WifiRadioScaner, with the time it arrived, so a location
 * record can carry the access points seen around it.
 */
public class WifiScanListener {

    private List<ScanResult> lastResults = Collections.emptyList();

    private long lastScanTime = 0L;

    public synchronized void onScanResults(List<ScanResult> results) {
        lastResults = results == null ? Collections.<ScanResult>emptyList() : new ArrayList<>(results);
        lastScanTime = SystemClock.elapsedRealtime();
    }

    public synchronized List<ScanResult> getLastResults() {
        return lastResults;
    }

    /** Milliseconds since the last scan arrived; Long.MAX_VALUE when none has. */
    public synchronized long getScanAge() {
        return lastScanTime == 0L ? Long.MAX_VALUE : SystemClock.elapsedRealtime() - lastScanTime;
    }

    public synchronized void release() {
        lastResults = Collections.emptyList();
        lastScanTime = 0L;
    }
}

/*
 * Records, for each access point, when its signal level last changed, so callers can ask how long
 * a BSSID's reading has held steady. Scans enter through mergeScanResults, which swaps in a
 * rebuilt map under updateLock, and getAgeOf reads whichever map is current.
 */
package com.meituan.android.common.locate.wifi;

import android.os.SystemClock;
import android.util.LongSparseArray;

import com.meituan.android.common.locate.util.MacUtils;

import java.util.List;

public final class WifiCache {
    private static volatile WifiCache instance;

    private static final Object instanceLock = new Object();

    /**
     * Keyed by MacUtils.macToLong of the BSSID. It holds only access points from the latest
     * non-empty scan, since each merge builds a new map.
     */
    private LongSparseArray<WifiEntry> entries = new LongSparseArray();
    private final Object updateLock = new Object();


    private static class WifiEntry {
        int level;
        long timestamp;
        boolean updated;
    }


    public static WifiCache getInstance() {
        if (instance == null) {
            synchronized (instanceLock) {
                if (instance == null) {
                    instance = new WifiCache();
                }
            }
        }
        return instance;
    }

    final void mergeScanResults(List<WifiSignal> signals) {
        // An empty scan keeps the previous map instead of clearing it.
        if (!signals.isEmpty()) {
            synchronized (updateLock) {
                entries = mergeScanResults(signals, entries);
            }
        }
    }

    public final long getAgeOf(String bssid) {
        return computeAge(entries, MacUtils.macToLong(bssid));
    }

    private static LongSparseArray<WifiEntry> mergeScanResults(List<WifiSignal> signals, LongSparseArray<WifiEntry> indexed) {
        LongSparseArray<WifiEntry> next;
        next = new LongSparseArray<>();
        WifiEntry item;
        long time = SystemClock.elapsedRealtime();
        // On the first merge every entry is stamped with the current time and updated false; after
        // that, new or changed entries get updated true.
        if (indexed.size() != 0) {
            for (WifiSignal scanResult : signals) {
                long bssid = scanResult.getBssid();
                // An unchanged level keeps the old entry and its timestamp: a level of -60 at
                // t=1000 ms and again -60 at t=5000 means getAgeOf at t=6000 returns 5000.
                item = indexed.get(bssid);
                if (item == null) {
                    item = new WifiEntry();
                    item.level = scanResult.getLevel();
                    item.timestamp = time;
                    item.updated = true;
                } else if (item.level != scanResult.getLevel()) {
                    item.level = scanResult.getLevel();
                    item.timestamp = time;
                    item.updated = true;
                }
                next.put(bssid, item);
            }
        } else {
            for (WifiSignal scanResult : signals) {
                item = new WifiEntry();
                item.level = scanResult.getLevel();
                item.timestamp = time;
                item.updated = false;
                next.put(scanResult.getBssid(), item);
            }
        }
        return next;
    }

    private static long computeAge(LongSparseArray<WifiEntry> entries, long bssid) {
        // 0 covers both an empty cache and an unknown BSSID, which is the same value a level that
        // just changed gives.
        if (entries != null && entries.size() != 0) {
            WifiEntry entry = entries.get(bssid);
            if (entry == null) {
                return 0;
            }
            return SystemClock.elapsedRealtime() - entry.timestamp;
        }
        return 0;
    }

    private WifiCache() {
    }
}

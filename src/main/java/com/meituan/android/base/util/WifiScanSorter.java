package com.meituan.android.base.util;

import android.net.wifi.ScanResult;

/**
 * Orders Wi-Fi scan results strongest signal first; equal levels by BSSID, so the order is stable.
 */
final class WifiScanSorter {

    private WifiScanSorter() {
    }

    static int compareResults(ScanResult lhs, ScanResult rhs) {
        if (lhs.level != rhs.level) {
            return lhs.level > rhs.level ? -1 : 1;
        }
        String a = lhs.BSSID == null ? "" : lhs.BSSID;
        String b = rhs.BSSID == null ? "" : rhs.BSSID;
        return a.compareTo(b);
    }
}

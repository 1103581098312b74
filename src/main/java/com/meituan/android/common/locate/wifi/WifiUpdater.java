/*
 * Turns a platform Wi-Fi scan into WifiSignal values, converting each BSSID string to a long with
 * MacUtils.macToLong, and hands the batch to the WifiCache singleton. updateWifis is synchronized
 * on the class, so concurrent scan callbacks merge one at a time.
 */
package com.meituan.android.common.locate.wifi;

import android.net.wifi.ScanResult;

import com.meituan.android.common.locate.util.LogUtils;
import com.meituan.android.common.locate.util.MacUtils;

import java.util.ArrayList;
import java.util.List;

public class WifiUpdater {
    public static synchronized void updateWifis(List<ScanResult> wifiSignals) {
        LogUtils.showWifiListLog("updateWifis[all]", wifiSignals);
        // The list is logged before this check, so null and empty scans are still logged but never
        // reach the cache.
        if (wifiSignals != null && !wifiSignals.isEmpty()) {
            List<WifiSignal> signals = new ArrayList<WifiSignal>(wifiSignals.size());
            for (ScanResult scanResult : wifiSignals) {
                signals.add(new SimpleWifiSignal(MacUtils.macToLong(scanResult.BSSID), scanResult.level));
            }
            WifiCache.getInstance().mergeScanResults(signals);
        }
    }

    public static class SimpleWifiSignal implements WifiSignal {

        SimpleWifiSignal(long bssid, int level) {
            this.bssid = bssid;
            this.level = level;
        }

        private long bssid;
        private int level;

        @Override
        public long getBssid() {
            return bssid;
        }

        @Override
        public int getLevel() {
            return level;
        }
    }
}

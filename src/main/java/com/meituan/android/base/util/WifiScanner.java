/*
 * Returns the distinct SSIDs from the Wi-Fi manager's latest scan results. It reads them only when
 * coarse or fine location permission is granted, and yields an empty list for a null context,
 * missing permission or any failure.
 */
package com.meituan.android.base.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class WifiScanner {
    /**
     * Reassigned from the application context on every call with a non-null context.
     */
    public static WifiManager wifiManager;

    public static List<String> scanSsids(Context context) {
        List<String> ssidList = new ArrayList<>();
        if (context != null) {
            wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            List<ScanResult> scanResultList = null;
            try {
                // Either location permission is enough; when both are denied, or the call throws,
                // scanResultList stays null.
                if (wifiManager != null && (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
                    scanResultList = wifiManager.getScanResults();
                }
            } catch (Exception e) {
            }
            if (!ListUtils.isEmpty(scanResultList)) {
                for (ScanResult scanResult : scanResultList) {
                    // Duplicates are dropped by list lookup, so networks seen on several access
                    // points appear once, in first-seen order.
                    if (scanResult != null && !ssidList.contains(scanResult.SSID)) {
                        ssidList.add(scanResult.SSID);
                    }
                }
            }
        }
        return ssidList;
    }
}

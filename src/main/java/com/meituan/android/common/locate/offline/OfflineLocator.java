/*
 * Location source that works from Wi-Fi scan results. It can be fed a location, compute one from a
 * scan under a radius and ratio, report whether it is available, and return its last result.
 */
package com.meituan.android.common.locate.offline;

import android.content.Context;
import android.location.Location;
import android.net.wifi.ScanResult;

import com.meituan.mars.android.libmain.MtLocation;

import java.util.List;

public interface OfflineLocator {
    void setLocation(Location location);

    Location locate(Context context, Object locateResultTemp, List<ScanResult> wifiList, double computeRadius, double computeRatio);

    boolean isAvailable();

    MtLocation locateFromScan(Context context, Object locateResultTemp, List<ScanResult> wifiList);

    MtLocation getLastLocation();

}

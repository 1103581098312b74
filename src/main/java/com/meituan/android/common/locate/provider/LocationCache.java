/*
 * Holds the most recent Location and its timestamp in static fields. The setter and the snapshot
 * getter share a lock, so each snapshot pairs a location with the timestamp stored alongside it.
 */
package com.meituan.android.common.locate.provider;

import android.location.Location;
import android.net.wifi.ScanResult;
import android.os.Bundle;

import com.meituan.mars.android.libmain.provider.CellInfo2;

import java.util.List;

/**
 * Caches the last location and the time it was recorded.
 */
public class LocationCache {
    private static Location lastLocation;
    /**
     * -1 means no location has been recorded yet.
     */
    private static long lastLocationTime = -1;

    public static synchronized void setLastLocation(Location location, long locationTimestamp) {
        lastLocation = location;
        lastLocationTime = locationTimestamp;
    }

    /**
     * The snapshot holds the same Location object, so later setGpsQuality calls show up in the
     * extras of earlier snapshots' locations.
     */
    public static synchronized LocationSnapshot getLocationSnapshot() {
        return new LocationSnapshot(lastLocation, lastLocationTime);
    }

    private static volatile List<android.net.wifi.ScanResult> wifiScanResults; // cache the wifi scan results
    private static volatile List<CellInfo2> cellInfoList; // cache the cell info

    public static class LocationSnapshot {
        public Location location;
        public long time;

        public LocationSnapshot(Location location, long time) {
            this.location = location;
            this.time = time;
        }
    }

    /**
     * Does nothing when no location is cached; otherwise it creates the extras Bundle if absent
     * and stores the value under "gpsQuality".
     */
    public static void setGpsQuality(int gpsQuality) {
        if (lastLocation != null) {
            if (lastLocation.getExtras() == null) {
                lastLocation.setExtras(new Bundle());
            }
            lastLocation.getExtras().putInt("gpsQuality", gpsQuality);
        }
    }
}

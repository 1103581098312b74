/*
 * Callback contract for GPS signal loss, signal recovery and each new location fix.
 */
package com.sankuai.meituan.location.collector.locator.gps;

import android.location.Location;

public interface GpsStatusListener {
    void onGpsLost();

    void onNewLocation(Location location);

    void onGpsSignalGot();
}

/*
 * Contract for a locator's lifecycle and outputs: start, stop, location fixes and GPS information
 * updates.
 */
package com.meituan.android.common.locate.locator;

import android.location.Location;

import com.meituan.mars.android.libmain.provider.GpsInfo;

public interface LocatorCallback {
    long DEFAULT_INTERVAL_MS = 10000;
    float DEFAULT_DISTANCE_METERS = 15;

    void start();

    void onLocationChanged(Location location);

    void onGpsInfoChanged(GpsInfo gpsInfo);

    void stop();
}

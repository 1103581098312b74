/*
 * Callbacks that GpsDetector fans out for new fixes and for GPS signal loss or gain.
 */
package com.meituan.android.common.locate.megrez.library.gps;

import android.location.Location;

public interface GpsListener {

    public void onNewLocation(Location location);

    public void onGpsLost();

    public void onGpsSignalGot();

}

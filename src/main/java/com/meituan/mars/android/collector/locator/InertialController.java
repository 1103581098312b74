/*
 * Contract for a component that is started from a known Location, stopped with a reason string
 * such as the constants declared here, and reports Locations through its nested callback;
 * isSensorReady is checked before start.
 */
package com.meituan.mars.android.collector.locator;

import android.location.Location;

public interface InertialController {
    String SENSOR_UNCOMPLETE = "SensorUnComplete";
    String GPS_NOT_LOST = "GpsNotLost";
    String NOT_ON_WALKING = "NotOnWalking";
    String TIME_OUT = "TimeOut";
    String DEFAULT_CONDITION = "DefaultCondition";
    String INVALID_TIMESTAMP = "InvalidTimestamp";

    void setCallback(InertialCallback inertialCallback);

    boolean isSensorReady();

    boolean start(Location startLocation);

    void stop(String reason);

    interface InertialCallback {
        void onLocation(Location location);
    }
}

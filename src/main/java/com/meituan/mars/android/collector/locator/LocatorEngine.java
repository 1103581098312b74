/*
 * Contract for a location source that takes an accuracy threshold and an interval, is started and
 * stopped, and hands Locations to the registered EngineCallback.
 */
package com.meituan.mars.android.collector.locator;

import android.location.Location;

public interface LocatorEngine {

    void setAccuracyThreshold(float accuracyThreshold);

    void setInterval(long interval);

    void setCallback(final EngineCallback engineCallback);

    void start();

    void stop();

    boolean isActive();

    boolean isReady();

    interface EngineCallback {
        void onLocation(Location location);
    }
}

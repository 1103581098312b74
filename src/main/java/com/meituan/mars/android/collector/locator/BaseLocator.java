package com.meituan.mars.android.collector.locator;

import android.location.Location;

import com.meituan.mars.android.collector.utils.LogUtils;

/**
 * Common part of the collector's locators: keeps the threshold, interval, callback and the active
 * flag, and forwards fixes that pass the accuracy threshold to the callback. Subclasses say whether
 * they can run (isAvailable) and do the actual work in onStart / onStop.
 */
public abstract class BaseLocator implements LocatorEngine {

    protected float accuracyThreshold = 0;

    protected long interval = 0;

    private volatile EngineCallback callback;

    private volatile boolean active;

    /**
     * Whether the locator can run on this device (module loaded, providers present).
     */
    public abstract boolean isAvailable();

    /**
     * Starts the locator's work; returns the locator's type code.
     */
    protected abstract int onStart();

    protected abstract void onStop();

    @Override
    public void setAccuracyThreshold(float accuracyThreshold) {
        this.accuracyThreshold = accuracyThreshold;
    }

    @Override
    public void setInterval(long interval) {
        this.interval = interval;
    }

    @Override
    public void setCallback(EngineCallback engineCallback) {
        this.callback = engineCallback;
    }

    @Override
    public synchronized void start() {
        if (active) {
            return;
        }
        int type = onStart();
        active = true;
        LogUtils.d(getClass().getSimpleName() + " started, type " + type);
    }

    @Override
    public synchronized void stop() {
        if (!active) {
            return;
        }
        active = false;
        onStop();
    }

    @Override
    public boolean isActive() {
        return active;
    }

    @Override
    public boolean isReady() {
        return isAvailable();
    }

    /**
     * Hands a fix to the callback while the locator is active. A fix with an accuracy worse than a
     * positive threshold is dropped.
     */
    protected void notifyLocation(Location location) {
        EngineCallback cb = callback;
        if (location == null || cb == null || !active) {
            return;
        }
        if (accuracyThreshold > 0 && location.hasAccuracy() && location.getAccuracy() > accuracyThreshold) {
            LogUtils.d(getClass().getSimpleName() + " drop location, accuracy " + location.getAccuracy());
            return;
        }
        cb.onLocation(location);
    }
}

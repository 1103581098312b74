/*
 * Keeps a list of GPS status listeners and fans out new-location, signal-lost and signal-got
 * events to each of them, in the order they were added. Subclasses supply the log tag and decide
 * when to call the protected notify methods. Because the list is copy-on-write, each notification
 * iterates over a snapshot, so a listener added or removed during a callback does not affect the
 * pass in progress.
 */
package com.sankuai.meituan.location.collector.locator.gps;

import android.location.Location;

import com.meituan.android.common.locate.util.LogUtils;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class GpsStatusNotifier {
    /**
     * Duplicates are allowed, so adding the same listener twice delivers every event to it twice,
     * and remove drops only the first matching entry.
     */
    private CopyOnWriteArrayList<GpsStatusListener> listeners = new CopyOnWriteArrayList();

    /**
     * Package-private, so only subclasses in this package can construct a notifier.
     */
    GpsStatusNotifier() {
    }

    public void addListener(GpsStatusListener listener) {
        LogUtils.d(this.getTag() + "addGpsStatusListener");
        this.listeners.add(listener);
    }

    public void removeListener(GpsStatusListener listener) {
        LogUtils.d(this.getTag() + "removeGpsStatusListener");
        this.listeners.remove(listener);
    }

    protected void notifyNewLocation(Location location) {
        LogUtils.d(this.getTag() + "notifyNewGPSLocationGot");
        Iterator iterator = this.listeners.iterator();

        while(iterator.hasNext()) {
            GpsStatusListener listener = (GpsStatusListener)iterator.next();
            listener.onNewLocation(location);
        }

    }

    protected void notifyGpsLost() {
        LogUtils.d(this.getTag() + "notifyGpsLost");
        Iterator iterator = this.listeners.iterator();

        while(iterator.hasNext()) {
            GpsStatusListener listener = (GpsStatusListener)iterator.next();
            listener.onGpsLost();
        }

    }

    protected void notifyGpsSignalGot() {
        LogUtils.d(this.getTag() + "notifyGpsSignalGot");
        Iterator iterator = this.listeners.iterator();

        while(iterator.hasNext()) {
            GpsStatusListener listener = (GpsStatusListener)iterator.next();
            listener.onGpsSignalGot();
        }

    }

    protected abstract String getTag();
}

/*
 * Base for GPS detectors. Subclasses watch the platform location service and call the protected
 * notify methods, which fan each event out to every registered GpsListener. A built-in listener,
 * added in the constructor, keeps the latest location so that getInertialLocation() can turn a
 * recent fix into heading and motion hints. Listeners live in a copy-on-write list, so adding or
 * removing one during a notification does not disturb the loop in progress.
 */
package com.meituan.android.common.locate.megrez.library.gps;

import android.location.Location;

import com.meituan.android.common.locate.megrez.library.model.InertialLocation;
import com.meituan.android.common.locate.megrez.library.utils.LogUtils;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class GpsDetector {

    private CopyOnWriteArrayList<GpsListener> listeners = new CopyOnWriteArrayList<GpsListener>();

    private Location lastLocation;

    /*
        构造函数
     */
    GpsDetector() {
        // This runs before any subclass field is set, and addListener calls getTag(). Subclasses
        // must therefore return their tag without relying on instance fields.
        registerInternalListener();
    }

    /*
        添加监听器
     */
    public void addListener(GpsListener listener) {
        LogUtils.log(getTag() + "addGpsStatusListener");
        this.listeners.add(listener);
    }

    /*
        移除监听器
     */
    public void removeListener(GpsListener listener) {
        LogUtils.log(getTag() + "removeGpsStatusListener");
        this.listeners.remove(listener);
    }

    /*
        更新Location
     */
    protected void notifyNewLocation(Location location) {
        LogUtils.log(getTag() + "notifyNewGPSLocationGot");
        // The iterator walks a snapshot of the list, so a listener removed mid-loop still receives
        // this event.
        Iterator<GpsListener> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            GpsListener listener = iterator.next();
            listener.onNewLocation(location);
        }
    }

    /*
        GPS信号丢失
     */
    protected void notifyGpsLost() {
        LogUtils.log(getTag() + "notifyGpsLost");
        Iterator<GpsListener> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            GpsListener listener = iterator.next();
            listener.onGpsLost();
        }
    }

    /*
        GPS信号获得
     */
    protected void notifyGpsSignalGot() {
        LogUtils.log(getTag() + "notifyGpsSignalGot");
        Iterator<GpsListener> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            GpsListener listener = iterator.next();
            listener.onGpsSignalGot();
        }
    }

    protected abstract String getTag();

    /*
        注册默认的Listener 来获得lastLocation
     */
    private void registerInternalListener() {
        addListener(internalListener);
    }

    public InertialLocation getInertialLocation() {
        if (lastLocation == null) {
            return null;
        }
        // Location.getTime() is UTC milliseconds, compared here with the wall clock. A fix more
        // than 10,000 ms old yields null.
        if (System.currentTimeMillis() - lastLocation.getTime() > 10 * 1000) {
            return null;
        }

        InertialLocation inertialLocation = new InertialLocation();
        if (lastLocation.hasBearing()) {
            inertialLocation.setInertHeadingFromGpsBearing(lastLocation.getBearing());
        }
        if (lastLocation.hasSpeed()) {
            float speed = lastLocation.getSpeed();
            // Speed is in metres per second. For example, 5.0 gives motion type 1, and 8.0 or more
            // gives 2. Without a speed the type is left unset.
            if (speed < 8) {
                inertialLocation.setMotionType(1);
            } else {
                inertialLocation.setMotionType(2);
            }
        }
        return inertialLocation;
    }

    /**
     * This listener is the only writer of lastLocation, which feeds getInertialLocation().
     */
    private GpsListener internalListener = new GpsListener() {
        @Override
        public void onNewLocation(Location location) {
            lastLocation = location;
        }

        @Override
        public void onGpsLost() {

        }

        @Override
        public void onGpsSignalGot() {

        }
    };

}

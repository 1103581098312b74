/*
 * Fans each listener event out to every registered listener, in registration order, through one
 * process-wide instance. Producers such as MegrezInitializer and MegrezManager call it as if it
 * were a single listener, while receivers such as MegrezReporter subscribe through addListener.
 */
package com.meituan.mars.android.libmain.megrez;

import android.location.Location;

import com.meituan.android.common.locate.megrez.library.model.InertialLocation;

import java.util.concurrent.CopyOnWriteArrayList;

public class MegrezDispatcher implements MegrezListener {
    /**
     * Copy-on-write lets listeners be added or removed from any thread, even inside a callback,
     * without disturbing a dispatch loop already running; each loop walks the snapshot it started
     * with.
     */
    private CopyOnWriteArrayList<MegrezListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static MegrezDispatcher instance = new MegrezDispatcher();

    public static MegrezDispatcher getInstance() {
        return instance;
    }

    @Override
    public void onHeartBeat() {
        for(MegrezListener listener: this.listeners) {
            listener.onHeartBeat();
        }
    }

    @Override
    public void onSdkStop(String reason) {
        for(MegrezListener listener: this.listeners) {
            listener.onSdkStop(reason);
        }
    }

    @Override
    public void onStart(Location location, double orientation, int floor){
        for(MegrezListener listener: this.listeners) {
            listener.onStart(location, orientation, floor);
        }
    }

    @Override
    public void onMegStop(String reason) {
        for(MegrezListener listener: this.listeners) {
            listener.onMegStop(reason);
        }
    }

    @Override
    public void onInertialLocation(InertialLocation innerLocation) {
        for(MegrezListener listener: this.listeners) {
            listener.onInertialLocation(innerLocation);
        }
    }

    @Override
    public void onLocation(Location location) {
        for(MegrezListener listener: this.listeners) {
            listener.onLocation(location);
        }
    }

    @Override
    public void onDefaultState(String msg) {
        for(MegrezListener listener: this.listeners) {
            listener.onDefaultState(msg);
        }
    }

    @Override
    public void onStatus(int status) {
        for(MegrezListener listener: this.listeners) {
            listener.onStatus(status);
        }
    }

    /**
     * Duplicates are not filtered, so adding the same listener twice makes it receive every event
     * twice.
     */
    public void addListener(MegrezListener listener){
        listeners.add(listener);
    }

    /**
     * Removes only the first matching entry; a listener that was never added is ignored.
     */
    public void removeListener(MegrezListener listener){
        listeners.remove(listener);
    }
}

// Stand-in for the Landi EPT API (com.landicorp.android.eptapi), a device SDK no registry serves.
package com.landicorp.android.eptapi.listener;

import android.os.Parcel;

import com.landicorp.android.eptapi.utils.PausableHandler;

/**
 * Receiver of a device's asynchronous replies (onReceive), delivered on the listener's handler when
 * one was given. Off the terminal no reply ever comes.
 */
public abstract class BaseListener {
    private final PausableHandler handler;
    private String deviceName;

    public BaseListener() {
        this(null);
    }

    public BaseListener(PausableHandler handler) {
        this.handler = handler;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    /** Type number of the replies this listener takes. */
    public abstract int getType();

    protected abstract void onReceive(Parcel reply);

    /** Called when the device registration was dropped. */
    public void onUnregistered() {
    }
}

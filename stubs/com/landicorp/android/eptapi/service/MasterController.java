// Stand-in for the Landi EPT API (com.landicorp.android.eptapi), a device SDK no registry serves.
package com.landicorp.android.eptapi.service;

import android.os.Parcel;

import com.landicorp.android.eptapi.exception.RequestException;
import com.landicorp.android.eptapi.listener.BaseListener;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Channel to the terminal's device service ("master"). This platform has no such service: every
 * request fails with RequestException, as the SDK does when the service cannot be reached.
 * Listener registrations are kept per device so unregisterListener can notify the listener.
 */
public final class MasterController {
    private static final MasterController INSTANCE = new MasterController();
    private static final String DEFAULT_DEVICE = "USBD";

    private final Map<String, Map<Integer, BaseListener>> listeners = new ConcurrentHashMap<>();

    private MasterController() {
    }

    public static MasterController getInstance() {
        return INSTANCE;
    }

    public String getDefaultDevice() {
        return DEFAULT_DEVICE;
    }

    public void request(String deviceName, int code, Parcel in, Parcel out) throws RequestException {
        throw notAvailable(deviceName, code);
    }

    public void request(int code, Parcel in, Parcel out) throws RequestException {
        request(DEFAULT_DEVICE, code, in, out);
    }

    public void requestNoReply(String deviceName, int code, Parcel in) throws RequestException {
        throw notAvailable(deviceName, code);
    }

    public void requestAsync(String deviceName, int code, Parcel in, BaseListener listener) throws RequestException {
        throw notAvailable(deviceName, code);
    }

    public void sendEmptyRequest(int code) throws RequestException {
        throw notAvailable(DEFAULT_DEVICE, code);
    }

    public void sendRequest(int code, Parcel in) throws RequestException {
        throw notAvailable(DEFAULT_DEVICE, code);
    }

    /** Registers the listener for the device's replies of the listener's type. */
    public void registerListener(String deviceName, BaseListener listener) {
        Map<Integer, BaseListener> byType = listeners.get(deviceName);
        if (byType == null) {
            byType = new ConcurrentHashMap<>();
            listeners.put(deviceName, byType);
        }
        byType.put(listener.getType(), listener);
    }

    /** Drops the registration of the given listener type; the listener hears onUnregistered. */
    public void unregisterListener(String deviceName, int type) {
        Map<Integer, BaseListener> byType = listeners.get(deviceName);
        BaseListener listener = byType == null ? null : byType.remove(type);
        if (listener != null) {
            listener.onUnregistered();
        }
    }

    private static RequestException notAvailable(String deviceName, int code) {
        return new RequestException("device service not available: " + deviceName + " request 0x" + Integer.toHexString(code));
    }
}

// Stand-in for the Landi EPT API (com.landicorp.android.eptapi), a device SDK no registry serves.
// The cash box class and its members are called by the SDK's shortened names.
package com.landicorp.android.eptapi.device;

import com.landicorp.android.eptapi.exception.RequestException;

/** Cash box of the terminal. Without the device service, opening it fails. */
public class b {
    private final String deviceId;
    private final String name;
    private a listener;

    public b(String deviceId, String name) {
        this.deviceId = deviceId;
        this.name = name;
    }

    /** Sets the open-result listener. */
    public void a(a listener) {
        this.listener = listener;
    }

    /** Opens the box; the result goes to the listener. */
    public void a() throws RequestException {
        throw new RequestException("device service not available: " + deviceId + " " + name);
    }

    /** Open-result listener: b() opened, a(code) failed, w_() the service crashed. */
    public static abstract class a {
        public abstract void b();

        public abstract void a(int code);

        public abstract void w_();
    }
}

// Stand-in for the Landi EPT API (com.landicorp.android.eptapi), a device SDK no registry serves.
// The cash box class and its members are called by the SDK's shortened names.
package com.landicorp.android.eptapi.device;

import com.landicorp.android.eptapi.exception.RequestException;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Cash box of the terminal: each open is recorded (the device id) and acknowledged to the listener. */
public class b {
    private static final List<String> opened = new CopyOnWriteArrayList<>();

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
        opened.add(deviceId);
        if (listener != null) {
            listener.b();
        }
    }

    /** The device ids of the boxes opened so far, in order. */
    public static List<String> opened() {
        return opened;
    }

    /** Open-result listener: b() opened, a(code) failed, w_() the service crashed. */
    public static abstract class a {
        public abstract void b();

        public abstract void a(int code);

        public abstract void w_();
    }
}

// Stand-in for the Landi EPT API (com.landicorp.android.eptapi), a device SDK no registry serves.
// The app calls its device-service login/logout by the SDK's shortened names a(...).
package com.landicorp.android.eptapi;

import android.content.Context;

import com.landicorp.android.eptapi.exception.RequestException;

/** Session with the terminal's device service, played by these stand-ins: login succeeds. */
public final class b {
    private b() {
    }

    /** Login of the given device id. */
    public static void a(Context context, String deviceId) throws RequestException {
        if (context == null) {
            throw new NullPointerException("context");
        }
    }

    /** Logout of the given device id; nothing is held here. */
    public static void a(String deviceId) {
    }
}

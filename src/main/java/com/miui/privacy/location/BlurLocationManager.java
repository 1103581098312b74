/*
 * Asks a system content provider for a blurred location and delivers the result through a
 * callback. Support is decided once, when the class loads, by reading a system property through
 * reflection; if that fails the flag stays false. queryLocation wraps the callback in a binder and
 * passes it in the call extras. The reply comes back as a Message whose arg1 is the state and
 * whose data holds the coordinates. An unsupported system, or a failing provider call, is reported
 * as STATE_NOT_SUPPORTED with every value -1.
 */
package com.miui.privacy.location;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;

import java.lang.reflect.Method;

public class BlurLocationManager {

    /**
     * STATE_NONE and STATE_IDLE both equal 0, so a callback cannot tell them apart by value.
     */
    public static final int STATE_NONE = 0;
    public static final int STATE_OK = 1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_ERROR = -1;
    public static final int STATE_TIMEOUT = -2;
    public static final int STATE_DENIED = -3;
    public static final int STATE_NOT_SUPPORTED = -4;

    private static final String LOG_TAG = "MiuiBlurLocationManager";

    private static final String QUERY_STATE_METHOD = "queryLocationState";
    private static final String KEY_LATITUDE = "key_latitude";
    private static final String KEY_ACCURACY = "key_accuracy";
    private static final String KEY_LONGITUDE = "key_longitude";
    private static final String CALLBACK_KEY = "callback";

    private static final Uri CONTENT_URI = Uri.parse("content://com.lbe.security.miui.autostartmgr");

    private static boolean sBlurSupported = false;

    // Blur location is only available from MIUI version code 11 on
    static {
        try {
            Class clazz = Class.forName("android.os.SystemProperties");
            Method getInt = clazz.getDeclaredMethod("getInt", String.class, int.class);
            // A missing property reads as 0, which leaves blur unsupported.
            int currentVersion = (int) getInt.invoke(clazz, "ro.miui.ui.version.code", 0);
            sBlurSupported = currentVersion >= 11;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public interface LocationCallback {
        void onLocationResult(int state, double latitude, double longitude, int accuracy);
    }

    /**
     * A null context returns at once without calling the callback, while a null callback still
     * sends the query but receives no result.
     */
    public static void queryLocation(Context context, final LocationCallback callback) {
        if (context == null) return;

        if (!sBlurSupported) {
            if (callback != null) {
                callback.onLocationResult(STATE_NOT_SUPPORTED, -1, -1, -1);
            }
            return;
        }

        ContentResolver resolver = context.getContentResolver();
        Bundle extras = new Bundle();
        if (callback != null) {
            extras.putBinder(CALLBACK_KEY, new com.android.internal.app.b.a() {
                @Override
                public void a(Message msg) {
                    // Any missing key reads as -1, matching the placeholder values used in the
                    // not-supported reports.
                    Bundle data = msg.getData();
                    double latitude = data.getDouble(KEY_LATITUDE, -1);
                    double longitude = data.getDouble(KEY_LONGITUDE, -1);
                    int accuracy = data.getInt(KEY_ACCURACY, -1);
                    callback.onLocationResult(msg.arg1, latitude, longitude, accuracy);
                }
            }.asBinder());
        }
        try {
            // The request carries no argument string; all input travels in the extras bundle.
            resolver.call(CONTENT_URI, QUERY_STATE_METHOD, null, extras);
        } catch (Exception e) {
            Log.e(LOG_TAG, "operation not support!", e);
            // Any exception from the call is logged and reported like an unsupported system
            // instead of being rethrown.
            if (callback != null) {
                callback.onLocationResult(STATE_NOT_SUPPORTED, -1, -1, -1);
            }
        }
    }
}

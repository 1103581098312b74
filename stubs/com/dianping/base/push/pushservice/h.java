// Stand-in for the push SDK's service entry (com.dianping.base.push.pushservice.h, under the short
// name its callers use; a host push service with its own server connection, not served). Only the
// called members: enable (vendor channel), a(context, config, app, channel) to set up,
// a(context, enabled), a(context) start, d(context) stop, f(context) the push token, and h_3 (raw
// extra). Nothing connects anywhere: the state is kept and logged. The token is the config's, or
// one made on this device once and kept in preferences.
package com.dianping.base.push.pushservice;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class h {
    private static final String TAG = "PushService";
    private static final String PREFS = "push_service";
    private static final String KEY_TOKEN = "pushToken";

    /** Raw extra sent along with the registration. */
    public static volatile String h_3 = "";

    private static final List<Object> vendors = new ArrayList<>();
    private static volatile PushConfig config;
    private static volatile String appName;
    private static volatile int channel;
    private static volatile boolean enabled = true;
    private static volatile boolean running;

    private h() {
    }

    /** Registers a vendor channel (the vendor adapters). */
    public static synchronized void enable(Context context, Object vendorPush) {
        if (vendorPush != null && !vendors.contains(vendorPush)) {
            vendors.add(vendorPush);
            Log.d(TAG, "vendor channel " + vendorPush);
        }
    }

    /** Sets up the service with its config, app name and channel. */
    public static void a(Context context, PushConfig pushConfig, String app, int appChannel) {
        config = pushConfig;
        appName = app;
        channel = appChannel;
        Log.d(TAG, "init app=" + app + " channel=" + appChannel);
    }

    /** Turns the service on or off; off stops it. */
    public static void a(Context context, boolean on) {
        enabled = on;
        if (!on) {
            d(context);
        }
    }

    /** Starts the service when it is enabled. */
    public static void a(Context context) {
        if (enabled && !running) {
            running = true;
            Log.d(TAG, "start token=" + f(context));
        }
    }

    /** Stops the service. */
    public static void d(Context context) {
        if (running) {
            running = false;
            Log.d(TAG, "stop");
        }
    }

    /** The push token of this device. */
    public static synchronized String f(Context context) {
        PushConfig c = config;
        if (c != null && !TextUtils.isEmpty(c.getPushToken())) {
            return c.getPushToken();
        }
        if (context == null) {
            return "";
        }
        String token = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_TOKEN, "");
        if (TextUtils.isEmpty(token)) {
            token = UUID.randomUUID().toString().replace("-", "");
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY_TOKEN, token).apply();
        }
        return token;
    }
}

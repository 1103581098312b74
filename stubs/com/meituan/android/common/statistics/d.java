// Stand-in for the analytics host SDK's entry point (com.meituan.android.common.statistics, not served),
// under the short name its callers use. Only the called members: init, app key, channel, the default
// channel that takes events. Events are not sent anywhere: they are logged at DEBUG.
package com.meituan.android.common.statistics;

import android.app.Application;
import android.util.Log;

import com.meituan.android.common.statistics.Interface.b;
import com.meituan.android.common.statistics.entity.c;
import com.meituan.android.common.unionid.AbsNetworkHandler;

public final class d {
    private static final String TAG = "Statistics";
    private static final d CHANNEL = new d();
    private static volatile Application application;
    private static volatile b environment;
    private static volatile AbsNetworkHandler networkHandler;
    private static volatile String appKey;
    private static volatile String channel;

    private d() {
    }

    /** Init: the application, the optional environment and the network handler. */
    public static void a(Application app, b env, AbsNetworkHandler handler) {
        application = app;
        environment = env;
        networkHandler = handler;
    }

    /** The app key. */
    public static void d(String key) {
        appKey = key;
    }

    /** The distribution channel. */
    public static void c(String ch) {
        channel = ch;
    }

    /** The default channel. */
    public static d b() {
        return CHANNEL;
    }

    /** The channel of a business line. */
    public static com.meituan.android.common.statistics.channel.b b(String channelName) {
        return com.meituan.android.common.statistics.channel.b.of(channelName);
    }

    /** Takes an event of the default channel. */
    public void a(c event) {
        if (event != null && Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "[" + appKey + "/" + channel + "] " + event);
        }
    }
    /** Whether the SDK has been initialised (init ran with an application). */
    public static boolean f() {
        return application != null;
    }

    /** The default channel, as the page and click trackers reach it. */
    public static d c() {
        return CHANNEL;
    }

    /** A plain named event. */
    public static void w(String event) {
        log("event " + event);
    }

    /** Marks the page now shown: its page-info key and cid. */
    public static void e(String pageInfoKey, String cid) {
        log("page " + pageInfoKey + " cid=" + cid);
    }

    /** A click on the page (pageInfoKey, bid, params, cid). */
    public void e(String pageInfoKey, String bid, java.util.Map<String, Object> params, String cid) {
        log("click " + pageInfoKey + " bid=" + bid + " cid=" + cid + " " + params);
    }

    /** A view (exposure) on the page (pageInfoKey, bid, params, cid). */
    public void a(String pageInfoKey, String bid, java.util.Map<String, Object> params, String cid) {
        log("view " + pageInfoKey + " bid=" + bid + " cid=" + cid + " " + params);
    }

    /** Page start (pageInfoKey, cid, params). */
    public void a(String pageInfoKey, String cid, java.util.Map<String, Object> params) {
        log("page start " + pageInfoKey + " cid=" + cid + " " + params);
    }

    /** Page end (pageInfoKey, cid, params). */
    public void b(String pageInfoKey, String cid, java.util.Map<String, Object> params) {
        log("page end " + pageInfoKey + " cid=" + cid + " " + params);
    }

    private static void log(String message) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "[" + appKey + "/" + channel + "] " + message);
        }
    }
}

// Stand-in for the analytics host SDK's business-line channel (com.meituan.android.common.statistics,
// not served), under the short name its callers use. Only the called members: a module event, a view and
// page start/end, with labels. Events are not sent anywhere: they are logged at DEBUG, like the default channel's.
package com.meituan.android.common.statistics.channel;

import android.util.Log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class b {
    private static final String TAG = "Statistics";
    private static final Map<String, b> CHANNELS = new ConcurrentHashMap<>();

    private final String name;

    private b(String name) {
        this.name = name;
    }

    /** The channel of this name, one per name. */
    public static b of(String name) {
        String key = name == null ? "" : name;
        b channel = CHANNELS.get(key);
        if (channel == null) {
            CHANNELS.putIfAbsent(key, new b(key));
            channel = CHANNELS.get(key);
        }
        return channel;
    }

    /** A module event: page id, event id, labels, category. */
    public void e(String cid, String bid, Map<String, Object> labs, String category) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "[" + name + "] " + category + " " + cid + " " + bid + " " + labs);
        }
    }

    /** A view (exposure) on the page: page key, event id, labels, cid. */
    public void a(String pageInfoKey, String bid, Map<String, Object> labs, String cid) {
        e(pageInfoKey, bid, labs, cid);
    }

    /** Page start: page key, cid, labels. */
    public void a(String pageInfoKey, String cid, Map<String, Object> labs) {
        e(pageInfoKey, "page_start", labs, cid);
    }

    /** Page end: page key, cid, labels. */
    public void b(String pageInfoKey, String cid, Map<String, Object> labs) {
        e(pageInfoKey, "page_end", labs, cid);
    }
}

package com.sankuai.mtmp.util;

import android.content.Context;
import android.text.TextUtils;

import java.util.LinkedList;

/**
 * Ids of the last push packets handled, kept in the "push_ids" preferences so a packet the server
 * sends again after a reconnect or restart is seen as a duplicate.
 */
public class PacketIdCache {
    private static final String PREFS = "push_ids";
    private static final String KEY = "ids";
    private static final int MAX_SIZE = 50;
    private static final LinkedList<String> ids = new LinkedList<String>();

    public static synchronized void init(Context context) {
        ids.clear();
        String stored = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY, "");
        for (String id : stored.split(",")) {
            if (!TextUtils.isEmpty(id)) {
                ids.add(id);
            }
        }
    }

    public static synchronized boolean containsPacketId(String packetId) {
        return packetId != null && ids.contains(packetId);
    }

    /**
     * Keeps the newest 50 ids; an id already held is not added twice.
     */
    public static synchronized void savePacketId(Context context, String packetId) {
        if (TextUtils.isEmpty(packetId) || ids.contains(packetId)) {
            return;
        }
        ids.addLast(packetId);
        while (ids.size() > MAX_SIZE) {
            ids.removeFirst();
        }
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString(KEY, TextUtils.join(",", ids)).apply();
    }
}

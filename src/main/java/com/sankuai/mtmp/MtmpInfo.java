package com.sankuai.mtmp;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * The push client's identity of this install: a random id made on first use and kept in the
 * client's preferences, so it stays the same until the app's data is cleared.
 */
public final class MtmpInfo {

    private static final String PREFS = "mtmp_info";
    private static final String KEY_UNIQUE_ID = "unique_id";

    private MtmpInfo() {
    }

    public static synchronized String getUniqueId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_UNIQUE_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_UNIQUE_ID, id).apply();
        }
        return id;
    }
}

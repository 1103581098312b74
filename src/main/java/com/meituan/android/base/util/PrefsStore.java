/*
 * Returns the app's named SharedPreferences files by fixed name and saves editors in a way that
 * suits the running API level.
 */
package com.meituan.android.base.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

public class PrefsStore {

    public static final String DATA_SET_NAME = "data_set";
    public static final String LOGIN_STORE_NAME = "loginStore";
    private static final String STATUS_NAME = "status";

    public static SharedPreferences getDataSetPrefs(Context ctx) {
        return ctx.getSharedPreferences(DATA_SET_NAME, Context.MODE_PRIVATE);
    }

    public static SharedPreferences getLoginStorePrefs(Context ctx) {
        return ctx.getSharedPreferences(LOGIN_STORE_NAME, Context.MODE_PRIVATE);
    }

    public static SharedPreferences getStatusPrefs(Context ctx) {
        return ctx.getSharedPreferences(STATUS_NAME, Context.MODE_APPEND);
    }

    public static void applyEditor(SharedPreferences.Editor editor) {
        // apply updates memory at once and writes to disk asynchronously, and it exists from API
        // 9; older devices use the blocking commit, whose success result is ignored here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            editor.apply();
        } else {
            editor.commit();
        }
    }
}

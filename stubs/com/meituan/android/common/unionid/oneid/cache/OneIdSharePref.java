// Stand-in for the OneId device-id SDK's preference store (com.meituan.android.common.unionid.oneid,
// a host service; not served). Only getLocalAppid: the app id is made on this device once (a random
// UUID without dashes) and kept in the SDK's own preferences, beside the id OneIdHandler keeps.
package com.meituan.android.common.unionid.oneid.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.UUID;

public final class OneIdSharePref {
    private static final String PREFS = "oneid_handler";
    private static final String KEY_APP_ID = "appid";
    private static volatile OneIdSharePref instance;

    private final SharedPreferences prefs;

    private OneIdSharePref(Context context) {
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static OneIdSharePref getInstance(Context context) {
        if (instance == null) {
            synchronized (OneIdSharePref.class) {
                if (instance == null) {
                    instance = new OneIdSharePref(context);
                }
            }
        }
        return instance;
    }

    public synchronized String getLocalAppid() {
        String appId = prefs.getString(KEY_APP_ID, "");
        if (TextUtils.isEmpty(appId)) {
            appId = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_APP_ID, appId).apply();
        }
        return appId;
    }
}

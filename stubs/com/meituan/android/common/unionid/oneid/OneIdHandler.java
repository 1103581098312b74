// Stand-in for the OneId device-id SDK's handler (com.meituan.android.common.unionid.oneid, a host
// service that asks its server for the id; not served). Only the called members: getInstance, init,
// getOneId. The id is made on this device once (a random UUID without dashes), kept in the
// SDK's own preferences and answered on the calling thread.
package com.meituan.android.common.unionid.oneid;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.meituan.android.common.unionid.oneid.cache.IOneIdCallback;

import java.util.UUID;

public final class OneIdHandler {
    private static final String PREFS = "oneid_handler";
    private static final String KEY_ONE_ID = "oneId";
    private static volatile OneIdHandler instance;

    private final Context context;
    private volatile String oneId;

    private OneIdHandler(Context context) {
        Context app = context.getApplicationContext();
        this.context = app != null ? app : context;
    }

    public static OneIdHandler getInstance(Context context) {
        if (instance == null) {
            synchronized (OneIdHandler.class) {
                if (instance == null) {
                    instance = new OneIdHandler(context);
                }
            }
        }
        return instance;
    }

    /** Loads the stored id, or makes and stores one. */
    public synchronized void init() {
        if (!TextUtils.isEmpty(oneId)) {
            return;
        }
        SharedPreferences sp = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = sp.getString(KEY_ONE_ID, "");
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString(KEY_ONE_ID, id).apply();
        }
        oneId = id;
    }

    public void getOneId(IOneIdCallback callback) {
        if (TextUtils.isEmpty(oneId)) {
            init();
        }
        if (callback != null) {
            callback.call(oneId);
        }
    }
}

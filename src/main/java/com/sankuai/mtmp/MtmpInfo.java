package com.sankuai.mtmp;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.sankuai.mtmp.service.MtmpService;
import com.sankuai.mtmp.type.DeviceSession;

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

    /**
     * Another app of the device answered the token query: the token it gave (already stored) is
     * handed to this app's push receiver.
     */
    public static void handleTokenResponse(Context context) {
        String token = DeviceSession.getInstance(context).getToken();
        if (!TextUtils.isEmpty(token)) {
            Intent intent = new Intent(MtmpService.ACTION_TOKEN_RECEIVE);
            intent.setPackage(context.getPackageName());
            intent.putExtra("token", token);
            context.sendBroadcast(intent);
        }
    }

    /**
     * Another app holds the device's push connection: this app's own connection stops.
     */
    public static void depose(Context context) {
        context.startService(new Intent(context, MtmpService.class).setAction(MtmpService.ACTION_STOP));
    }
}

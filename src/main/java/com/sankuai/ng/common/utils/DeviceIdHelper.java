package com.sankuai.ng.common.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/**
 * A stable id of this device: the system's ANDROID_ID, else an id made once and kept in this
 * app's preferences.
 */
public final class DeviceIdHelper {
    private static final String PREF_NAME = "device_id";
    private static final String KEY_ID = "generated_device_id";

    private DeviceIdHelper() {
    }

    public static String getDeviceId(Context context) {
        if (context == null) {
            return "";
        }
        String id = null;
        try {
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception ignored) {
            // falls back to the stored id
        }
        if (!TextUtils.isEmpty(id)) {
            return id;
        }
        synchronized (DeviceIdHelper.class) {
            SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
            id = prefs.getString(KEY_ID, null);
            if (TextUtils.isEmpty(id)) {
                id = UUID.randomUUID().toString().replace("-", "");
                prefs.edit().putString(KEY_ID, id).apply();
            }
            return id;
        }
    }
}

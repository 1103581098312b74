package com.meituan.ssologin.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's own SharedPreferences file (login ticket, its cookie name, device management key, SMS
 * send time). Reads before init give the default; writes before init are dropped.
 */
public class SpHelper {

    private static final String SP_NAME = "sso_login_sdk";

    private static final SpHelper INSTANCE = new SpHelper();

    private SharedPreferences preferences;

    private SpHelper() {
    }

    public static SpHelper getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        if (preferences == null && context != null) {
            preferences = context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        }
    }

    public String getString(String key, String defValue) {
        return preferences == null ? defValue : preferences.getString(key, defValue);
    }

    public long getLong(String key, long defValue) {
        return preferences == null ? defValue : preferences.getLong(key, defValue);
    }

    public void putString4(String key, String value) {
        if (preferences != null) {
            preferences.edit().putString(key, value).apply();
        }
    }

    public void putLong(String key, long value) {
        if (preferences != null) {
            preferences.edit().putLong(key, value).apply();
        }
    }

    public void remove4(String key) {
        if (preferences != null) {
            preferences.edit().remove(key).apply();
        }
    }
}

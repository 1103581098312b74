package com.sankuai.xm.base;

import android.content.Context;
import android.content.SharedPreferences;

import com.sankuai.xm.extend.ConfigStore;

/**
 * ConfigStore on the preferences file "xm_sdk_config" of the context in AppContextHolder. Before
 * the SDK has a context, reads give the defaults and writes are dropped.
 */
public class ConfigStoreImpl implements ConfigStore {
    private static final String NAME = "xm_sdk_config";

    private volatile SharedPreferences preferences;

    private static class Holder {
        static final ConfigStoreImpl INSTANCE = new ConfigStoreImpl();
    }

    public static ConfigStoreImpl getInstance() {
        return Holder.INSTANCE;
    }

    private ConfigStoreImpl() {
    }

    private SharedPreferences prefs() {
        if (preferences == null) {
            Context context = AppContextHolder.getInstance().getContext();
            if (context != null) {
                preferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
            }
        }
        return preferences;
    }

    @Override
    public String getString(String key, String defValue) {
        SharedPreferences sp = prefs();
        return sp == null ? defValue : sp.getString(key, defValue);
    }

    @Override
    public void putString(String key, String value) {
        SharedPreferences sp = prefs();
        if (sp != null) {
            sp.edit().putString(key, value).apply();
        }
    }

    @Override
    public long getLong(String key, long defValue) {
        SharedPreferences sp = prefs();
        return sp == null ? defValue : sp.getLong(key, defValue);
    }

    @Override
    public void putLong(String key, long value) {
        SharedPreferences sp = prefs();
        if (sp != null) {
            sp.edit().putLong(key, value).apply();
        }
    }

    @Override
    public int getInt(String key, int defValue) {
        SharedPreferences sp = prefs();
        return sp == null ? defValue : sp.getInt(key, defValue);
    }

    @Override
    public void putInt(String key, int value) {
        SharedPreferences sp = prefs();
        if (sp != null) {
            sp.edit().putInt(key, value).apply();
        }
    }
}

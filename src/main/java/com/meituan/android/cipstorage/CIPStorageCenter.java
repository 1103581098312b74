package com.meituan.android.cipstorage;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * A named key-value store of the app, one per name and process, kept in the private
 * SharedPreferences file of that name. Writes are committed at once and report whether they
 * reached the disk.
 */
public class CIPStorageCenter {

    private static final Map<String, CIPStorageCenter> INSTANCES = new HashMap<>();

    private final SharedPreferences preferences;

    private CIPStorageCenter(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * The store called name. The mode tells single-process (0) from multi-process use; each
     * process keeps its own file handle either way.
     */
    public static CIPStorageCenter instance(Context context, String name, int mode) {
        synchronized (INSTANCES) {
            CIPStorageCenter center = INSTANCES.get(name);
            if (center == null) {
                Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                center = new CIPStorageCenter(app.getSharedPreferences(name, Context.MODE_PRIVATE));
                INSTANCES.put(name, center);
            }
            return center;
        }
    }

    public boolean setString(String key, String value) {
        return preferences.edit().putString(key, value).commit();
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public boolean setBoolean(String key, boolean value) {
        return preferences.edit().putBoolean(key, value).commit();
    }

    public boolean setLong(String key, long value) {
        return preferences.edit().putLong(key, value).commit();
    }

    public long getLong(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    public boolean remove(String key) {
        return preferences.edit().remove(key).commit();
    }
}

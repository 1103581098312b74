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

    private final Context context;
    private final SharedPreferences preferences;

    private CIPStorageCenter(Context context, SharedPreferences preferences) {
        this.context = context;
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
                center = new CIPStorageCenter(app, app.getSharedPreferences(name, Context.MODE_PRIVATE));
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

    public boolean setInteger(String key, int value) {
        return preferences.edit().putInt(key, value).commit();
    }

    public int getInteger(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    /**
     * Every entry of the store, keyed by name.
     */
    public Map<String, ?> getAll() {
        return preferences.getAll();
    }

    /**
     * Removes every entry of the store.
     */
    public boolean clear() {
        return preferences.edit().clear().commit();
    }

    /**
     * Copies every entry of the app's SharedPreferences file spName into this store, keeping the
     * value types. The source file is left as it is.
     */
    public boolean importSharedPreferences(String spName) {
        Map<String, ?> source = context.getSharedPreferences(spName, Context.MODE_PRIVATE).getAll();
        SharedPreferences.Editor editor = preferences.edit();
        for (Map.Entry<String, ?> entry : source.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof String) {
                editor.putString(entry.getKey(), (String) value);
            } else if (value instanceof Integer) {
                editor.putInt(entry.getKey(), (Integer) value);
            } else if (value instanceof Long) {
                editor.putLong(entry.getKey(), (Long) value);
            } else if (value instanceof Boolean) {
                editor.putBoolean(entry.getKey(), (Boolean) value);
            } else if (value instanceof Float) {
                editor.putFloat(entry.getKey(), (Float) value);
            } else if (value instanceof java.util.Set) {
                @SuppressWarnings("unchecked")
                java.util.Set<String> set = (java.util.Set<String>) value;
                editor.putStringSet(entry.getKey(), set);
            }
        }
        return editor.commit();
    }
}

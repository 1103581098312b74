package com.meituan.android.cipstorage;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * A named key-value store of the app kept in the private SharedPreferences file of that name (so
 * it shares its data with the CIPStorageCenter of the same name). The mode tells single-process
 * (0) from multi-process use; each process keeps its own handle either way. Writes are committed
 * at once and report whether they reached the disk. Typed objects are stored as the String their
 * ValueCodec makes of them; doubles as their decimal String.
 */
public class CipStorage {

    private static final Map<String, CipStorage> INSTANCES = new HashMap<>();

    private final SharedPreferences preferences;

    private CipStorage(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static CipStorage getInstance(Context context, String name, int mode) {
        synchronized (INSTANCES) {
            CipStorage storage = INSTANCES.get(name);
            if (storage == null) {
                Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                storage = new CipStorage(app.getSharedPreferences(name, Context.MODE_PRIVATE));
                INSTANCES.put(name, storage);
            }
            return storage;
        }
    }

    public Map<String, ?> getAll() {
        return preferences.getAll();
    }

    public boolean contains(String key) {
        return preferences.contains(key);
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public Set<String> getStringSet(String key, Set<String> defValues) {
        return preferences.getStringSet(key, defValues);
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public long getLong(String key, long defValue) {
        return preferences.getLong(key, defValue);
    }

    public float getFloat(String key, float defValue) {
        return preferences.getFloat(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    /**
     * The value stored under key, decoded by codec; null when there is none.
     */
    public Object getObject(String key, ValueCodec codec) {
        String encoded = preferences.getString(key, null);
        return encoded == null ? null : codec.decode(encoded);
    }

    public boolean setString(String key, String value) {
        return preferences.edit().putString(key, value).commit();
    }

    public boolean setStringSet(String key, Set<String> values) {
        return preferences.edit().putStringSet(key, values).commit();
    }

    public boolean setInteger(String key, int value) {
        return preferences.edit().putInt(key, value).commit();
    }

    public boolean setLong(String key, long value) {
        return preferences.edit().putLong(key, value).commit();
    }

    public boolean setFloat(String key, float value) {
        return preferences.edit().putFloat(key, value).commit();
    }

    public boolean setDouble(String key, double value) {
        return setString(key, Double.toString(value));
    }

    public boolean setBoolean(String key, boolean value) {
        return preferences.edit().putBoolean(key, value).commit();
    }

    /**
     * Stores value as codec encodes it; a null value removes the key.
     */
    public boolean setObject(String key, Object value, ValueCodec codec) {
        return value == null ? remove(key) : setString(key, codec.encode(value));
    }

    public boolean putString(String key, String value) {
        return setString(key, value);
    }

    public boolean putStringSet(String key, Set<String> values) {
        return setStringSet(key, values);
    }

    public boolean putInt(String key, int value) {
        return setInteger(key, value);
    }

    public boolean putLong(String key, long value) {
        return setLong(key, value);
    }

    public boolean putFloat(String key, float value) {
        return setFloat(key, value);
    }

    public boolean putBoolean(String key, boolean value) {
        return setBoolean(key, value);
    }

    public boolean remove(String key) {
        return preferences.edit().remove(key).commit();
    }

    public boolean clear() {
        return preferences.edit().clear().commit();
    }
}

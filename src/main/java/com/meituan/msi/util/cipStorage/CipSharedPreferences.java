/*
 * Adapts an instance of p, opened per name, to the Android SharedPreferences and Editor interfaces
 * so code written against those interfaces can use it. Getters and putters forward straight to the
 * storage with the same key and value. edit() returns this same object, so every put reaches the
 * storage as soon as it is called rather than being batched. Change listeners are wrapped in af
 * callbacks, and listenerMap remembers each wrapper so it can later be unregistered.
 */
package com.meituan.msi.util.cipStorage;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.Nullable;

import com.meituan.android.cipstorage.af;
import com.meituan.android.cipstorage.p;
import com.meituan.android.cipstorage.t;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class CipSharedPreferences implements SharedPreferences, SharedPreferences.Editor {

    private final p storage;

    /**
     * Maps each registered Android listener to the af wrapper handed to storage; unregistering
     * needs that same wrapper instance, and only this map keeps it.
     */
    private final Map<OnSharedPreferenceChangeListener, af> listenerMap = new ConcurrentHashMap<>();

    public CipSharedPreferences(Context context, String name) {
        this.storage = p.a(context, name, 2);
    }

    @Override
    public Map<String, ?> getAll() {
        return this.storage.b();
    }

    @Nullable
    @Override
    public String getString(String key, @Nullable String defValue) {
        return this.storage.b(key, defValue);
    }

    @Nullable
    @Override
    public Set<String> getStringSet(String key, @Nullable Set<String> defValues) {
        return this.storage.b(key, defValues);
    }

    @Override
    public int getInt(String key, int defValue) {
        return this.storage.b(key, defValue);
    }

    @Override
    public long getLong(String key, long defValue) {
        return this.storage.b(key, defValue);
    }

    @Override
    public float getFloat(String key, float defValue) {
        return this.storage.b(key, defValue);
    }

    @Override
    public boolean getBoolean(String key, boolean defValue) {
        return this.storage.b(key, defValue);
    }

    @Override
    public boolean contains(String key) {
        return this.storage.a(key);
    }

    @Override
    public Editor edit() {
        return this;
    }

    @Override
    public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        af storageListener = new af() {
            @Override
            public void onStorageChanged(String nameSpace, t storageType, String key) {
                // Forwards only the key, reporting this adapter as the preferences that changed.
                listener.onSharedPreferenceChanged(CipSharedPreferences.this, key);
            }

            @Override
            public void onAllRemoved(String nameSpace, t storageType) {

            }
        };
        // A listener already in the map is ignored, so registering twice still leaves one wrapper
        // and one callback per change; the wrapper built above is then simply dropped.
        if (listenerMap.containsKey(listener)) {
            return;
        }
        listenerMap.put(listener, storageListener);
        this.storage.a(storageListener);
    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        // Removing a listener that is unknown or already removed yields null and does nothing.
        af storageListener = listenerMap.remove(listener);
        if (storageListener != null) {
            this.storage.b(storageListener);
        }
    }

    @Override
    public Editor putString(String key, @Nullable String value) {
        this.storage.a(key, value);
        return this;
    }

    @Override
    public Editor putStringSet(String key, @Nullable Set<String> values) {
        this.storage.a(key, values);
        return this;
    }

    @Override
    public Editor putInt(String key, int value) {
        this.storage.a(key, value);
        return this;
    }

    @Override
    public Editor putLong(String key, long value) {
        this.storage.a(key, value);
        return this;
    }

    @Override
    public Editor putFloat(String key, float value) {
        this.storage.a(key, value);
        return this;
    }

    @Override
    public Editor putBoolean(String key, boolean value) {
        this.storage.a(key, value);
        return this;
    }

    @Override
    public Editor remove(String key) {
        this.storage.b(key);
        return this;
    }

    @Override
    public Editor clear() {
        this.storage.d();
        this.storage.e();
        this.storage.f();
        this.storage.g();
        this.storage.h();
        return this;
    }

    @Override
    public boolean commit() {
        // Each put already called storage directly, so nothing is pending here: commit reports
        // true and apply has no work to do.
        return true;
    }

    @Override
    public void apply() {
    }

    /**
     * Static, so it can be read without building an adapter; it returns field f of the object that
     * p.b yields for the name.
     */
    public static long getStorageVersion(Context context, String name) {
        return p.b(context, name).f;
    }
}

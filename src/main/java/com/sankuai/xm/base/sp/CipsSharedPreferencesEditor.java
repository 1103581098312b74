/*
 * Adapts a CipStorage to the SharedPreferences.Editor interface, so code that expects an editor
 * writes straight into that storage. Each put, remove and clear call is forwarded at once and
 * returns this editor for chaining. commit and apply do no work of their own.
 */
package com.sankuai.xm.base.sp;

import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.meituan.android.cipstorage.CipStorage;

import java.util.Set;

public class CipsSharedPreferencesEditor implements SharedPreferences.Editor {

    /**
     * This is the only state the editor holds. It is set once by the constructor and used by every
     * call.
     */
    private CipStorage cipStorage;

    public CipsSharedPreferencesEditor(@NonNull CipStorage storage) {
        this.cipStorage = storage;
    }

    @Override
    public SharedPreferences.Editor putString(String key, @Nullable String value) {
        cipStorage.setString(key, value);
        return this;
    }

    @Override
    public SharedPreferences.Editor putStringSet(String key, @Nullable Set<String> values) {
        cipStorage.setStringSet(key, values);
        return this;
    }

    @Override
    public SharedPreferences.Editor putInt(String key, int value) {
        cipStorage.setInteger(key, value);
        return this;
    }

    @Override
    public SharedPreferences.Editor putLong(String key, long value) {
        cipStorage.setLong(key, value);
        return this;
    }

    @Override
    public SharedPreferences.Editor putFloat(String key, float value) {
        cipStorage.setFloat(key, value);
        return this;
    }

    @Override
    public SharedPreferences.Editor putBoolean(String key, boolean value) {
        cipStorage.setBoolean(key, value);
        return this;
    }

    @Override
    public SharedPreferences.Editor remove(String key) {
        cipStorage.remove(key);
        return this;
    }

    /**
     * This runs immediately, unlike a standard editor, where clear is applied before the pending
     * puts. Here, calling clear after puts on the same editor erases them too, so the order of
     * calls decides what remains.
     */
    @Override
    public SharedPreferences.Editor clear() {
        cipStorage.clear();
        return this;
    }

    // Every change is written to the storage right away, so there is nothing to flush.
    @Override
    public boolean commit() {
        // true is returned whatever the earlier calls did; no result from CipStorage is checked.
        return true;
    }

    @Override
    public void apply() {
    }
}

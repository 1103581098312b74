package com.sankuai.ng.common.sphelper.android;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.sankuai.ng.common.preference.Preferences2;
import com.sankuai.ng.common.utils.AppContext;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * One SharedPreferences file as a {@link Preferences2}. Writes are collected until
 * {@link #commit()} or {@link #apply()}. A namespace is a file of its own ("file_namespace"),
 * remembered here so that {@link #clear()} clears it too.
 */
class AndroidPreferences implements Preferences2 {
    private static final String NAMESPACES_KEY = "\u0000namespaces";

    private final String fileName;
    private final boolean debug;
    private SharedPreferences.Editor editor;

    AndroidPreferences(String fileName, boolean debug) {
        this.fileName = fileName;
        this.debug = debug;
    }

    private SharedPreferences prefs() {
        return AppContext.getContext().getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    private synchronized SharedPreferences.Editor edit() {
        if (editor == null) {
            editor = prefs().edit();
        }
        return editor;
    }

    private <T> T wrongType(ClassCastException e, T defValue) {
        if (debug) {
            throw e;
        }
        return defValue;
    }

    @Override
    public Preferences2 getNamespace(String namespace) {
        Set<String> namespaces = new HashSet<>(prefs().getStringSet(NAMESPACES_KEY, new HashSet<String>()));
        if (namespaces.add(namespace)) {
            prefs().edit().putStringSet(NAMESPACES_KEY, namespaces).apply();
        }
        return new AndroidPreferences(fileName + "_" + namespace, debug);
    }

    @Override
    public Map<String, ?> getAll() {
        Map<String, Object> all = new HashMap<>(prefs().getAll());
        all.remove(NAMESPACES_KEY);
        return all;
    }

    @Override
    public String getString(String key, String defValue) {
        try {
            return prefs().getString(key, defValue);
        } catch (ClassCastException e) {
            return wrongType(e, defValue);
        }
    }

    @Override
    public Set<String> getStringSet(String key, Set<String> defValues) {
        try {
            return prefs().getStringSet(key, defValues);
        } catch (ClassCastException e) {
            return wrongType(e, defValues);
        }
    }

    @Override
    public int getInt(String key, int defValue) {
        try {
            return prefs().getInt(key, defValue);
        } catch (ClassCastException e) {
            return wrongType(e, defValue);
        }
    }

    @Override
    public long getLong(String key, long defValue) {
        try {
            return prefs().getLong(key, defValue);
        } catch (ClassCastException e) {
            return wrongType(e, defValue);
        }
    }

    @Override
    public float getFloat(String key, float defValue) {
        try {
            return prefs().getFloat(key, defValue);
        } catch (ClassCastException e) {
            return wrongType(e, defValue);
        }
    }

    @Override
    public boolean getBoolean(String key, boolean defValue) {
        try {
            return prefs().getBoolean(key, defValue);
        } catch (ClassCastException e) {
            return wrongType(e, defValue);
        }
    }

    /** Bytes are kept as Base64 text. */
    @Override
    public byte[] getBytes(String key, byte[] defValue) {
        String text = getString(key, null);
        if (text == null) {
            return defValue;
        }
        try {
            return Base64.decode(text, Base64.NO_WRAP);
        } catch (IllegalArgumentException e) {
            if (debug) {
                throw e;
            }
            return defValue;
        }
    }

    @Override
    public Preferences2 clear() {
        for (String namespace : prefs().getStringSet(NAMESPACES_KEY, new HashSet<String>())) {
            new AndroidPreferences(fileName + "_" + namespace, debug).clear().apply();
        }
        edit().clear();
        return this;
    }

    @Override
    public Preferences2 putFloat(String key, float value) {
        edit().putFloat(key, value);
        return this;
    }

    @Override
    public Preferences2 putInt(String key, int value) {
        edit().putInt(key, value);
        return this;
    }

    @Override
    public Preferences2 putLong(String key, long value) {
        edit().putLong(key, value);
        return this;
    }

    @Override
    public Preferences2 putString(String key, String value) {
        edit().putString(key, value);
        return this;
    }

    @Override
    public Preferences2 putStringSet(String key, Set<String> values) {
        edit().putStringSet(key, values);
        return this;
    }

    @Override
    public Preferences2 putBoolean(String key, boolean value) {
        edit().putBoolean(key, value);
        return this;
    }

    @Override
    public Preferences2 putBytes(String key, byte[] values) {
        edit().putString(key, values == null ? null : Base64.encodeToString(values, Base64.NO_WRAP));
        return this;
    }

    @Override
    public boolean contains(String key) {
        return prefs().contains(key);
    }

    @Override
    public Preferences2 remove(String key) {
        edit().remove(key);
        return this;
    }

    @Override
    public synchronized boolean commit() {
        SharedPreferences.Editor pending = editor;
        editor = null;
        return pending == null || pending.commit();
    }

    @Override
    public synchronized void apply() {
        SharedPreferences.Editor pending = editor;
        editor = null;
        if (pending != null) {
            pending.apply();
        }
    }
}

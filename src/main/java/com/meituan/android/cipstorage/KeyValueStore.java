/*
 * Package-private contract for a typed key-value store. Each getter takes a default to return, and
 * each put or remove reports success as a boolean. Besides the typed methods, get and putWithCodec
 * store any type by turning it into a String through a ValueCodec.
 */
package com.meituan.android.cipstorage;

import java.util.Map;
import java.util.Set;

/**
 * Only classes inside this package can name or implement this contract, and none of its methods is
 * given a body here.
 */
interface KeyValueStore {
    Map<String, ?> getAll();

    <T> T get(String key, ValueCodec<T> codec);

    String getString(String key, String defaultValue);

    boolean getBoolean(String key, boolean defaultValue);

    byte[] getBytes(String key, byte[] defaultValue);

    Set<String> getStringSet(String key, Set<String> defaultValue);

    float getFloat(String key, float defaultValue);

    double getDouble(String key, double defaultValue);

    long getLong(String key, long defaultValue);

    int getInt(String key, int defaultValue);

    boolean contains(String key);

    boolean putStringSet(String key, Set<String> value);

    boolean putBytes(String key, byte[] value);

    boolean putString(String key, String value);

    <T> boolean putWithCodec(String key, T value, ValueCodec<T> codec);

    boolean putBoolean(String key, boolean value);

    boolean putDouble(String key, double value);

    boolean putLong(String key, long value);

    boolean putInt(String key, int value);

    boolean putFloat(String key, float value);

    boolean remove(String key);

    /**
     * sync also returns a boolean, so callers can check whether flushing the store succeeded.
     */
    boolean sync();
}

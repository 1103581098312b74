package com.sankuai.ng.common.utils.util.db;

/**
 * Declares a string-keyed store with typed getters, each taking a fallback value, plus matching
 * put methods, removal, clearing, and explicit save or putAndSave for persisting.
 */
public interface KeyValueStore {

    void save();

    void clear();

    String getString(String name, String def);

    String putString(String name, String value);

    String putAndSave(String name, String value);

    String remove(String name);

    int getInt(String name, int def);

    int putInt(String name, int value);

    boolean getBoolean(String name, boolean def);

    boolean putBoolean(String name, boolean value);

    String[] getStringArray(String name, String... def);

    String[] putStringArray(String name, String... value);

    long getLong(String name, long def);

    long putLong(String name, long value);
}

package com.sankuai.xm.extend;

/**
 * Persistent key/value settings of the SDK (speed-test results, matrix rules, ...).
 */
public interface ConfigStore extends ExtendComponent {
    String getString(String key, String defValue);

    void putString(String key, String value);

    long getLong(String key, long defValue);

    void putLong(String key, long value);

    int getInt(String key, int defValue);

    void putInt(String key, int value);
}

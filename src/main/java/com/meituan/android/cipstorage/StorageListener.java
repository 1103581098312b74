/*
 * Receives a notice when a key's value changes and when values are removed all at once.
 */
package com.meituan.android.cipstorage;

public interface StorageListener {
    void onStorageChanged(String key, StorageValue oldValue, String value);

    void onAllRemoved(String key, StorageValue removed);
}

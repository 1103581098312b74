/*
 * Receives the result of an async store operation, with or without the decoded value.
 */
package com.meituan.android.cipstorage;

public interface OperationCallback<T> {
    void onResult(boolean success, String key, StorageValue value, String error);

    void onResultWithValue(boolean success, String key, StorageValue value, String error, T decoded);
}

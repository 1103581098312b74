/*
 * Adds change listeners to KeyValueStore, plus codec-based put and get variants that report their
 * outcome through an OperationCallback instead of returning it.
 */
package com.meituan.android.cipstorage;

interface ObservableKeyValueStore extends KeyValueStore {
    void addListener(StorageListener listener);

    void removeListener(StorageListener listener);

    <T> void putAsync(String key, T value, ValueCodec<T> codec, OperationCallback<T> callback);

    <T> void getAsync(String key, ValueCodec<T> codec, OperationCallback<T> callback);
}

/*
 * Consumer-facing scan listener; annotations mark onWorkerDevice for a worker thread, while single
 * and batched device results, errors and the start outcome are expected on the main thread.
 */
package com.android.scancenter.scan.callback;

import android.support.annotation.MainThread;
import android.support.annotation.NonNull;
import android.support.annotation.WorkerThread;

import com.android.scancenter.scan.data.BleDevice;

import java.util.List;

public interface ScanCallback2 {

    @MainThread
    void onDeviceFound(@NonNull BleDevice bleDevice);

    @MainThread
    void onBatchFound(List<BleDevice> devices);

    @WorkerThread
    void onWorkerDevice(@NonNull BleDevice bleDevice);

    @MainThread
    void onError(Exception error);

    @MainThread
    void onStartResult(boolean isSuccess);
}

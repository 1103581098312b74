/*
 * Buffers devices reported on a worker thread into batches of up to 100, passing each full batch
 * to the subclass's deliverBatch; finish flushes the remainder and posts an empty onBatchFound to
 * the main thread.
 */
package com.android.scancenter.scan.callback;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.WorkerThread;

import com.android.scancenter.scan.data.BleDevice;

import java.util.ArrayList;
import java.util.List;

public abstract class BatchScanCallback implements ScanCallback2 {

    private final static int MAX_BATCH_SIZE = 100;

    private final List<BleDevice> pendingDevices = new ArrayList<>();

    @Override
    public final void onWorkerDevice(@NonNull BleDevice bleDevice) {
        // The check runs before adding, so the 101st device flushes the first 100 and starts the
        // next batch.
        if (pendingDevices.size() >= MAX_BATCH_SIZE) {
            deliverBatch(pendingDevices);
            pendingDevices.clear();
        }
        pendingDevices.add(bleDevice);
    }


    @Override
    public final void onDeviceFound(@NonNull BleDevice bleDevice) {
    }

    /**
     * The same list is cleared right after this returns, so an implementation must copy it to keep
     * it.
     */
    @WorkerThread
    public abstract void deliverBatch(@NonNull List<BleDevice> pendingDevices);

    @WorkerThread
    public final void finish() {
        if (pendingDevices != null && !pendingDevices.isEmpty()) {
            deliverBatch(pendingDevices);
            pendingDevices.clear();
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                onBatchFound(new ArrayList<BleDevice>());
            }
        });
    }

}

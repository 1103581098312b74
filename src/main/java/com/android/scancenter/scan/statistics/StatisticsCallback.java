package com.android.scancenter.scan.statistics;

import android.support.annotation.NonNull;
import android.util.Log;

import com.android.scancenter.scan.callback.DelegatingScanCallback;
import com.android.scancenter.scan.callback.ScanCallback2;
import com.android.scancenter.scan.data.BleDevice;

import java.util.List;

/**
 * Forwards everything to the request's own callback and counts what the request got: devices
 * seen, and the start result and error it ended with, logged when the request finishes or fails.
 */
public class StatisticsCallback extends DelegatingScanCallback {
    private static final String LOG_TAG = "ScanStatistics";

    private final String tag;
    private final long startMillis = System.currentTimeMillis();
    private volatile int deviceCount;

    public StatisticsCallback(@NonNull ScanCallback2 delegate, @NonNull String tag) {
        super(delegate, tag);
        this.tag = tag;
    }

    public int getDeviceCount() {
        return deviceCount;
    }

    @Override
    public void onWorkerDevice(@NonNull BleDevice bleDevice) {
        deviceCount++;
        super.onWorkerDevice(bleDevice);
    }

    @Override
    public void onStartResult(boolean isSuccess) {
        if (!isSuccess) {
            Log.i(LOG_TAG, tag + " start failed");
        }
        super.onStartResult(isSuccess);
    }

    @Override
    public void onError(Exception error) {
        Log.i(LOG_TAG, tag + " error: " + error);
        super.onError(error);
    }

    @Override
    public void onBatchFound(List<BleDevice> bleDevices) {
        Log.i(LOG_TAG, tag + " finished: " + deviceCount + " devices in "
                + (System.currentTimeMillis() - startMillis) + " ms");
        super.onBatchFound(bleDevices);
    }
}

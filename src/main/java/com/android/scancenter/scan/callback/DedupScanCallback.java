/*
 * Filters raw scan events for a ScanCallback2: each new device goes to onWorkerDevice on the
 * reporting thread and, if immediate notify is on, to onDeviceFound via the main-thread handler. A
 * bounded recent-device cache drives the duplicate filter and supplies the list passed to
 * onBatchFound when the scan completes. Errors are also re-posted to the main thread.
 */
package com.android.scancenter.scan.callback;

import android.bluetooth.le.ScanResult;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.android.scancenter.scan.api.BleScanner;
import com.android.scancenter.scan.data.BleDevice;
import com.android.scancenter.scan.setting.ScanSetting;
import com.android.scancenter.scan.util.RecentItemCache;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class DedupScanCallback implements RawScanCallback {

    private final static int MAX_SIZE = 200;
    public final static int DEFAULT_SIZE = 50;
    @Nullable
    private final ScanCallback2 callback;
    @NonNull
    private final BleScanner.MainThreadHandler mainExecutor;
    private final ScanSetting.Options options;

    private final RecentItemCache<BleDevice> recentDevices;

    public DedupScanCallback(@Nullable ScanCallback2 callback,
                             @NonNull BleScanner.MainThreadHandler mainExecutor,
                             ScanSetting.Options options) {
        this.callback = callback;
        this.mainExecutor = mainExecutor;
        this.options = options;
        // Cache size: zero or less falls back to 50, anything else is capped at 200, so 30 stays
        // 30 and 500 becomes 200.
        int size = options.getCacheSize();
        if (size <= 0) {
            size = DEFAULT_SIZE;
        } else {
            size = Math.min(MAX_SIZE, size);
        }
        recentDevices = new RecentItemCache<>(size);
    }

    @Override
    public void onScanResults(List<ScanResult> scanResults) {
    }

    @Override
    public void onDevice(final BleDevice device) {
        if (device == null) {
            return;
        }
        // With the duplicate filter on, a device the cache already reports as seen is dropped
        // before any callback.
        if (options.isDuplicateFilter()) {
            AtomicBoolean isDuplicate = new AtomicBoolean(false);
            isDuplicate.getAndSet(recentDevices.hasSeen(device));
            if (isDuplicate.get()) {
                return;
            }
        }
        // Devices are cached even when filtering is off, so the completion snapshot reflects the
        // cache either way.
        recentDevices.add(device);
        if (null != callback) {
            callback.onWorkerDevice(device);
            if (options.isImmediateNotify()) {
                // The device is captured in the runnable so the main thread receives the same
                // instance already given to onWorkerDevice.
                mainExecutor.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onDeviceFound(device);
                        }
                    }
                });
            }
        }
    }

    @Override
    public void onError(final Exception exception) {
        if (null != callback) {
            mainExecutor.post(new Runnable() {
                @Override
                public void run() {
                    if (null != callback) {
                        callback.onError(exception);
                    }
                }
            });
        }
    }

    @Override
    public void onScanComplete() {
        // The snapshot is taken on the thread that reports completion and delivered on the main thread.
        if (null != callback) {
            final List<BleDevice> devices = recentDevices.snapshot();
            mainExecutor.post(new Runnable() {
                @Override
                public void run() {
                    if (null != callback) {
                        callback.onBatchFound(devices);
                    }
                }
            });
        }
    }
}

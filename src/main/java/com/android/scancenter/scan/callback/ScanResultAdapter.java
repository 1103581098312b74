/*
 * Adapts raw scan events to a BatchScanCallback. Single devices and converted platform batches
 * reach the delegate on the reporting thread, errors are re-posted to the main thread, and
 * completion schedules the delegate's finish on the worker handler so the remaining buffer is
 * flushed there.
 */
package com.android.scancenter.scan.callback;

import android.bluetooth.le.ScanResult;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.WorkerThread;

import com.android.scancenter.scan.api.BleScanner;
import com.android.scancenter.scan.data.BleDevice;
import com.android.scancenter.scan.setting.ScanSetting;

import java.util.ArrayList;
import java.util.List;

@WorkerThread
public class ScanResultAdapter implements RawScanCallback {
    @NonNull
    private final BleScanner.MainThreadHandler mainExecutor;
    private final BleScanner.WorkerHandler callbackExecutor;

    @Nullable
    private final BatchScanCallback delegate;

    public ScanResultAdapter(@Nullable BatchScanCallback delegate,
                             @NonNull BleScanner.MainThreadHandler mainExecutor,
                             ScanSetting.Options options,
                             BleScanner.WorkerHandler callbackHandler) {
        this.delegate = delegate;
        this.mainExecutor = mainExecutor;
        this.callbackExecutor = callbackHandler;
    }

    @Override
    public void onDevice(@NonNull final BleDevice device) {
        // Goes through onWorkerDevice, so single devices are buffered and delivered in batches of
        // up to 100.
        if (delegate != null) {
            delegate.onWorkerDevice(device);
        }
    }

    @Override
    public void onScanResults(@Nullable List<ScanResult> scanResults) {
        // ScanResult and its accessors exist only from Lollipop on; older devices drop batched
        // results here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        if (null != scanResults) {
            List<BleDevice> temp = new ArrayList<>();
            for (ScanResult result : scanResults) {
                // A result without a scan record yields a BleDevice with null record bytes.
                byte[] bytes = result.getScanRecord() == null ? null : result.getScanRecord().getBytes();
                BleDevice bleDevice = new BleDevice(result.getDevice(), result.getRssi(), bytes, result.getTimestampNanos());
                temp.add(bleDevice);
            }
            if (null != delegate) {
                // The converted list is passed straight to deliverBatch, bypassing the 100-device
                // buffer, so one call may carry any number of results.
                delegate.deliverBatch(temp);
            }
        }
    }

    @Override
    public void onError(final Exception exception) {
        if (null != delegate) {
            mainExecutor.post(new Runnable() {
                @Override
                public void run() {
                    if (null != delegate) {
                        delegate.onError(exception);
                    }
                }
            });
        }
    }

    @Override
    public void onScanComplete() {
        if (null != delegate) {
            // finish runs on the worker handler, matching deliverBatch's worker-thread contract;
            // it then posts the empty onBatchFound to the main thread.
            callbackExecutor.post(new Runnable() {
                @Override
                public void run() {
                    if (null != delegate) {
                        delegate.finish();
                    }
                }
            });
        }
    }
}

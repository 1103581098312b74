/*
 * Wraps another ScanCallback2 and forwards each of its five callbacks to it unchanged, on whatever
 * thread the caller uses; getDelegate exposes the wrapped instance so it can be unwrapped.
 */
package com.android.scancenter.scan.callback;

import android.support.annotation.NonNull;

import com.android.scancenter.scan.data.BleDevice;

import java.util.List;

@Deprecated
public class DelegatingScanCallback implements ScanCallback2 {

    @NonNull
    private final String tag;
    @NonNull
    private final ScanCallback2 delegate;

    /**
     * Both arguments are stored as given; the tag is kept alongside the delegate and does not
     * affect forwarding.
     */
    public DelegatingScanCallback(@NonNull ScanCallback2 delegate, @NonNull String tag) {
        this.delegate = delegate;
        this.tag = tag;
    }

    @Override
    public void onDeviceFound(@NonNull BleDevice bleDevice) {
        delegate.onDeviceFound(bleDevice);
    }

    @Override
    public void onError(Exception error) {
        delegate.onError(error);
    }

    @Override
    public void onBatchFound(List<BleDevice> bleDevices) {
        delegate.onBatchFound(bleDevices);
    }

    @Override
    public void onStartResult(boolean isSuccess) {
        delegate.onStartResult(isSuccess);
    }

    @Override
    public void onWorkerDevice(@NonNull BleDevice bleDevice) {
        delegate.onWorkerDevice(bleDevice);
    }

    @NonNull
    public ScanCallback2 getDelegate() {
        return delegate;
    }
}

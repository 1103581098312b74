/*
 * Low-level scan sink: receives batched platform results, single parsed devices, errors and a
 * completion signal.
 */
package com.android.scancenter.scan.callback;

import android.bluetooth.le.ScanResult;

import com.android.scancenter.scan.data.BleDevice;

import java.util.List;

public interface RawScanCallback {

    void onScanResults(List<ScanResult> scanResults);

    void onError(Exception exception);

    void onDevice(BleDevice bleDevice);

    void onScanComplete();
}

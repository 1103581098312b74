/*
 * Forwards one system scan's results to the worker handler, tagged with this callback's scanId.
 * Single results become PACKET messages, batches become BATCH, and failures become ERROR with the
 * code in arg2. Api21Scanner keeps one instance per scan mode, so the scanId selects that mode's
 * request map.
 */
package com.android.scancenter.scan.api.api21;

import android.annotation.TargetApi;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;

import com.android.scancenter.scan.api.BleScanner;
import com.android.scancenter.scan.data.BleDevice;

import java.util.List;

@TargetApi(21)
class Api21ScanCallback extends ScanCallback {
    // 最近的一次批量结果，避免重复分发
    private List<ScanResult> lastResults;
    private final Handler handler;
    private final int scanId;

    public Api21ScanCallback(int scanId, Handler handler) {
        super();
        this.scanId = scanId;
        this.handler = handler;
    }

    @Override
    public void onScanFailed(int errorCode) {
        Message msg = handler.obtainMessage();
        msg.what = BleScanner.WorkerHandler.Type.ERROR;
        msg.arg2 = errorCode;
        msg.arg1 = scanId;
        handler.sendMessage(msg);
    }

    @Override
    public void onScanResult(int callbackType, @Nullable ScanResult result) {
        if (result != null) {
            Message msg = handler.obtainMessage();
            msg.what = BleScanner.WorkerHandler.Type.PACKET;
            // The scan record may be absent, and the device then carries null data.
            byte[] data = result.getScanRecord() == null ? null : result.getScanRecord().getBytes();
            // Uses the system's timestamp for the result, unlike the legacy path, which stamps on
            // arrival.
            msg.obj = new BleDevice(result.getDevice(), result.getRssi(),
                    data, result.getTimestampNanos());
            msg.arg1 = scanId;
            handler.sendMessage(msg);
        }
    }

    @Override
    public void onBatchScanResults(List<ScanResult> results) {
        if (results != null && !results.isEmpty()) {
            // A batch counts as a repeat when its size and first timestamp match the last batch
            // sent. For example, if the last batch had 4 results starting at t, a new batch of 4
            // starting at t is dropped, but a batch of 5 is sent.
            if (lastResults != null && lastResults.size() == results.size()) {
                if (lastResults.get(0).getTimestampNanos() == results.get(0).getTimestampNanos()) {
                    return;
                }
            }
            lastResults = results;
            Message msg = handler.obtainMessage();
            msg.what = BleScanner.WorkerHandler.Type.BATCH;
            msg.obj = results;
            msg.arg1 = scanId;
            handler.sendMessage(msg);
        }

    }
}

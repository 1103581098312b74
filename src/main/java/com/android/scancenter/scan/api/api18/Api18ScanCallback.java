/*
 * Turns each non-null device from the legacy LeScanCallback into a PACKET message for the worker
 * handler. clearPending drops any packets not yet handled.
 */
package com.android.scancenter.scan.api.api18;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

import com.android.scancenter.scan.api.BleScanner;
import com.android.scancenter.scan.data.BleDevice;

/**
 * 这里的数据接收到以后，直接装到Message中
 */
@TargetApi(18)
class Api18ScanCallback implements BluetoothAdapter.LeScanCallback {
    private final Handler handler;

    public Api18ScanCallback(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
        if (device == null) {
            return;
        }
        Message msg = handler.obtainMessage();
        msg.what = BleScanner.WorkerHandler.Type.PACKET;
        // The legacy callback supplies no timestamp, so the arrival time is used. arg1 is not set
        // because this scanner shares one scan.
        msg.obj = new BleDevice(device, rssi, scanRecord, SystemClock.elapsedRealtimeNanos());
        handler.sendMessage(msg);
    }

    final void clearPending() {
        // Called on stop, so devices queued before the stop are not dispatched afterwards.
        handler.removeMessages(BleScanner.WorkerHandler.Type.PACKET);
    }
}

/*
 * Chain step that, for batch scan requests, verifies the platform and adapter can batch, and
 * otherwise fails the start with an error.
 */
package com.android.scancenter.scan.chain;

import android.bluetooth.BluetoothAdapter;
import android.support.annotation.NonNull;

import com.android.scancenter.scan.exception.BleIllegalTypeError;
import com.android.scancenter.scan.util.BluetoothAdapterWrapper;

public class BatchScanCheck implements ScanChecker {

    @Override
    public boolean check(@NonNull CheckContext context) {
        // scan type 3 requests a batch scan
        if (context.getSetting().getScanMode() == 3) {
            BluetoothAdapterWrapper adapter = new BluetoothAdapterWrapper(BluetoothAdapter.getDefaultAdapter());
            // Batching is treated as unavailable before Lollipop or when the adapter reports no
            // support; the options' supportsBatch flag then lets the chain continue anyway instead
            // of failing.
            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP
                    || !adapter.isBatchSupported()) {
                if (context.getSetting().getOptions().supportsBatch()) {
                    return context.proceed();
                } else {
                    context.getCallback().onStartResult(false);
                    context.getCallback().onError(new BleIllegalTypeError("当前设备 不支持蓝牙批量扫描"));
                    return false;
                }
            }
        }
        return context.proceed();
    }
}

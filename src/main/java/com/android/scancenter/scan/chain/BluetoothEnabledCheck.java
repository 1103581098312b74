/*
 * Chain step that stops the scan start, reporting onStartResult(false) and a disable error, unless
 * the default Bluetooth adapter exists and is enabled.
 */
package com.android.scancenter.scan.chain;

import android.bluetooth.BluetoothAdapter;
import android.support.annotation.NonNull;

import com.android.scancenter.scan.exception.BleDisableScanError;

public class BluetoothEnabledCheck implements ScanChecker {

    @Override
    public boolean check(@NonNull CheckContext context) {
        if (!isBluetoothEnabled()) {
            context.getCallback().onStartResult(false);
            context.getCallback().onError(new BleDisableScanError(false, null));
            return false;
        }
        return context.proceed();
    }

    private boolean isBluetoothEnabled() {
        BluetoothAdapter btAdapter = BluetoothAdapter.getDefaultAdapter();
        // A device with no Bluetooth adapter is treated the same as one with Bluetooth turned off.
        if (btAdapter == null) {
            return false;
        }
        return btAdapter.isEnabled();
    }
}

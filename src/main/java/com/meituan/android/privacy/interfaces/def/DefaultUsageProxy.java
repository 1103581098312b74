package com.meituan.android.privacy.interfaces.def;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;

import com.meituan.android.privacy.interfaces.BluetoothLeScannerApi;

import java.util.List;

/**
 * Wraps the default adapter's BluetoothLeScanner, looked up on each call since the scanner is
 * only there while Bluetooth is on. Without one, scans do not start (startScanWithIntent gives
 * ScanCallback.SCAN_FAILED_INTERNAL_ERROR) and stops do nothing.
 */
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class DefaultUsageProxy implements BluetoothLeScannerApi {

    private final String logTag;

    public DefaultUsageProxy(String logTag) {
        this.logTag = logTag;
    }

    @Nullable
    private static BluetoothLeScanner scanner() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter == null ? null : adapter.getBluetoothLeScanner();
    }

    @SuppressLint("MissingPermission")
    @Override
    public void startScan(ScanCallback callback) {
        BluetoothLeScanner scanner = scanner();
        if (scanner != null) {
            scanner.startScan(callback);
        }
    }

    @SuppressLint("MissingPermission")
    @Override
    public void startScanWithFilters(List<ScanFilter> filters, ScanSettings settings, ScanCallback callback) {
        BluetoothLeScanner scanner = scanner();
        if (scanner != null) {
            scanner.startScan(filters, settings, callback);
        }
    }

    @SuppressLint("MissingPermission")
    @Override
    public void stopScan(ScanCallback callback) {
        BluetoothLeScanner scanner = scanner();
        if (scanner != null) {
            scanner.stopScan(callback);
        }
    }

    /**
     * Same as stopScan: the scan started with this callback ends.
     */
    @Override
    public void cancelScan(ScanCallback callback) {
        stopScan(callback);
    }

    @SuppressLint("MissingPermission")
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public int startScanWithIntent(@Nullable List<ScanFilter> filters, @Nullable ScanSettings settings, @NonNull PendingIntent callbackIntent) {
        BluetoothLeScanner scanner = scanner();
        return scanner == null ? ScanCallback.SCAN_FAILED_INTERNAL_ERROR : scanner.startScan(filters, settings, callbackIntent);
    }

    @SuppressLint("MissingPermission")
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void stopScanWithIntent(PendingIntent callbackIntent) {
        BluetoothLeScanner scanner = scanner();
        if (scanner != null) {
            scanner.stopScan(callbackIntent);
        }
    }
}

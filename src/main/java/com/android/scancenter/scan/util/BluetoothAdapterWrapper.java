package com.android.scancenter.scan.util;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;
import android.os.Build;
import android.support.annotation.Nullable;

import java.util.List;

/**
 * The default adapter behind null checks: without Bluetooth (null adapter) or with it off every
 * start fails and every query answers false. System exceptions from starting or stopping a scan
 * count as failures.
 */
@SuppressLint("MissingPermission")
public class BluetoothAdapterWrapper {
    @Nullable
    private final BluetoothAdapter adapter;

    public BluetoothAdapterWrapper(@Nullable BluetoothAdapter adapter) {
        this.adapter = adapter;
    }

    public boolean isEnabled() {
        try {
            return adapter != null && adapter.isEnabled();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Whether the adapter offers LE scanning: from API 21 it must hand out a BluetoothLeScanner;
     * null when there is no adapter to ask.
     */
    @Nullable
    public Boolean isLeSupported() {
        if (adapter == null) {
            return null;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return adapter.getBluetoothLeScanner() != null;
        }
        return true;
    }

    /** Whether the controller can hold results back and report them in batches. */
    public boolean isBatchSupported() {
        if (adapter == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return false;
        }
        try {
            return adapter.isOffloadedScanBatchingSupported();
        } catch (Exception e) {
            return false;
        }
    }

    public boolean isReportDelaySupported() {
        return isBatchSupported();
    }

    @TargetApi(21)
    public boolean startScan(List<ScanFilter> filters, ScanSettings settings, ScanCallback callback) {
        BluetoothLeScanner scanner = leScanner();
        if (scanner == null) {
            return false;
        }
        try {
            scanner.startScan(filters, settings, callback);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @TargetApi(21)
    public void stopScan(ScanCallback callback) {
        BluetoothLeScanner scanner = leScanner();
        if (scanner == null) {
            return;
        }
        try {
            scanner.stopScan(callback);
        } catch (Exception e) {
            // stopping a scan of a turned-off adapter throws; there is nothing left to stop
        }
    }

    @SuppressWarnings("deprecation")
    public boolean startLeScan(BluetoothAdapter.LeScanCallback callback) {
        if (!isEnabled()) {
            return false;
        }
        try {
            return adapter.startLeScan(callback);
        } catch (Exception e) {
            return false;
        }
    }

    @SuppressWarnings("deprecation")
    public void stopLeScan(BluetoothAdapter.LeScanCallback callback) {
        if (adapter == null) {
            return;
        }
        try {
            adapter.stopLeScan(callback);
        } catch (Exception e) {
            // as for stopScan
        }
    }

    @TargetApi(21)
    @Nullable
    private BluetoothLeScanner leScanner() {
        if (!isEnabled()) {
            return null;
        }
        return adapter.getBluetoothLeScanner();
    }
}

package com.meituan.android.privacy.interfaces.def;

import android.app.PendingIntent;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;

import com.meituan.android.privacy.interfaces.BluetoothLeScannerApi;
import com.meituan.android.privacy.interfaces.TaggedBluetoothLeScannerApi;

import java.util.List;

/**
 * The BLE scanner wrapper for callers that name their tag per call; the default scanner does not
 * need the tag, so every call goes to one DefaultUsageProxy.
 */
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class DefaultClipboardProxy implements TaggedBluetoothLeScannerApi {

    private final BluetoothLeScannerApi scanner = new DefaultUsageProxy(null);

    @Override
    public void startScan(String tag, ScanCallback callback) {
        scanner.startScan(callback);
    }

    @Override
    public void startScanWithFilters(String tag, List<ScanFilter> filters, ScanSettings settings, ScanCallback callback) {
        scanner.startScanWithFilters(filters, settings, callback);
    }

    @Override
    public void stopScan(String tag, ScanCallback callback) {
        scanner.stopScan(callback);
    }

    @Override
    public void cancelScan(String tag, ScanCallback callback) {
        scanner.cancelScan(callback);
    }

    @Override
    public int startScanWithIntent(String tag, @Nullable List<ScanFilter> filters, @Nullable ScanSettings settings, @NonNull PendingIntent callbackIntent) {
        return scanner.startScanWithIntent(filters, settings, callbackIntent);
    }

    @Override
    public void stopScanWithIntent(String tag, PendingIntent callbackIntent) {
        scanner.stopScanWithIntent(callbackIntent);
    }
}

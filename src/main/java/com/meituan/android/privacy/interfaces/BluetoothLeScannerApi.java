/*
 * Declares BLE scan start and stop operations and is the type that
 * BluetoothAdapterApi.getBluetoothLeScanner returns. Every way of starting a scan needs all three
 * tokens, stopping needs only "BlueTooth.admin", and cancelScan declares none.
 */
package com.meituan.android.privacy.interfaces;

import android.app.PendingIntent;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.List;

public interface BluetoothLeScannerApi {
    @RequiresPermission(allOf = {"BlueTooth", "BlueTooth.admin", "Locate.once"})
    void startScan(ScanCallback callback);

    @RequiresPermission(allOf = {"BlueTooth", "BlueTooth.admin", "Locate.once"})
    void startScanWithFilters(List<ScanFilter> filters, ScanSettings settings, ScanCallback callback);

    @RequiresPermission("BlueTooth.admin")
    void stopScan(ScanCallback callback);

    void cancelScan(ScanCallback callback);

    /**
     * The filters and settings may be null, but the PendingIntent may not. Unlike the callback
     * forms, this method returns an int instead of void.
     */
    @RequiresPermission(allOf = {"BlueTooth", "BlueTooth.admin", "Locate.once"})
    int startScanWithIntent(@Nullable List<ScanFilter> filters, @Nullable ScanSettings settings, @NonNull PendingIntent callbackIntent);

    @RequiresPermission("BlueTooth.admin")
    void stopScanWithIntent(PendingIntent callbackIntent);

}

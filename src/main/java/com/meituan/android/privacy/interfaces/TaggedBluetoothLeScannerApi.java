/*
 * Mirrors BluetoothLeScannerApi with a leading String tag on every method and the same tokens.
 * Starting a scan needs all three tokens, stopping needs "BlueTooth.admin", and cancelScan needs
 * none. Neither adapter interface here returns this type from getBluetoothLeScanner.
 */
package com.meituan.android.privacy.interfaces;

import android.app.PendingIntent;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.List;

public interface TaggedBluetoothLeScannerApi {
    @RequiresPermission(allOf = {"BlueTooth", "BlueTooth.admin", "Locate.once"})
    void startScan(String tag, ScanCallback callback);

    @RequiresPermission(allOf = {"BlueTooth", "BlueTooth.admin", "Locate.once"})
    void startScanWithFilters(String tag, List<ScanFilter> filters, ScanSettings settings, ScanCallback callback);

    @RequiresPermission("BlueTooth.admin")
    void stopScan(String tag, ScanCallback callback);

    void cancelScan(String tag, ScanCallback callback);

    /**
     * After the tag, the filters and settings may be null but the PendingIntent may not. The
     * result is an int, unlike the void start forms.
     */
    @RequiresPermission(allOf = {"BlueTooth", "BlueTooth.admin", "Locate.once"})
    int startScanWithIntent(String tag, @Nullable List<ScanFilter> filters, @Nullable ScanSettings settings, @NonNull PendingIntent callbackIntent);

    @RequiresPermission("BlueTooth.admin")
    void stopScanWithIntent(String tag, PendingIntent callbackIntent);

}

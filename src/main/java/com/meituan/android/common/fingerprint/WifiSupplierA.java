/*
 * Binds one WifiManager, fixed in of(), to a ResultSupplier. get() passes it to the static
 * DeviceInfoCollector.getWifiInfoA, deferring that Wi-Fi read until requested and repeating it on
 * every call.
 */
package com.meituan.android.common.fingerprint;

import android.net.wifi.WifiManager;

import com.meituan.android.common.fingerprint.utils.ResultSupplier;

final class WifiSupplierA implements ResultSupplier {
    private final WifiManager wifiManager;

    private WifiSupplierA(WifiManager wifiManager) {
        this.wifiManager = wifiManager;
    }

    public static ResultSupplier of(WifiManager wifiManager) {
        return new WifiSupplierA(wifiManager);
    }

    @Override
    public Object get() {
        return DeviceInfoCollector.getWifiInfoA(wifiManager);
    }
}

/*
 * Binds one TelephonyManager, captured in of(), to the ResultSupplier interface. get() passes it
 * to the static DeviceInfoCollector.getTelephonyInfoA, so the telephony lookup runs only when
 * asked for and runs again on each call.
 */
package com.meituan.android.common.fingerprint;

import android.telephony.TelephonyManager;

import com.meituan.android.common.fingerprint.utils.ResultSupplier;

final class TelephonySupplierA implements ResultSupplier {
    private final TelephonyManager telephonyManager;

    private TelephonySupplierA(TelephonyManager telephonyManager) {
        this.telephonyManager = telephonyManager;
    }

    public static ResultSupplier of(
            TelephonyManager telephonyManager
    ) {
        return new TelephonySupplierA(telephonyManager);
    }

    @Override
    public Object get() {
        return DeviceInfoCollector.getTelephonyInfoA(telephonyManager);
    }
}

/*
 * A shared, field-free ResultSupplier from getInstance(). get() defers to the static
 * DeviceInfoCollector.getStaticInfoO on every call, and this class stores nothing between calls.
 */
package com.meituan.android.common.fingerprint;

import com.meituan.android.common.fingerprint.utils.ResultSupplier;

final class StaticSupplierO implements ResultSupplier {
    private static final StaticSupplierO INSTANCE = new StaticSupplierO();

    private StaticSupplierO() {
    }

    public static ResultSupplier getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return DeviceInfoCollector.getStaticInfoO();
    }
}

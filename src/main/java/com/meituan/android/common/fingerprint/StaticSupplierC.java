/*
 * A shared, field-free ResultSupplier from getInstance(). get() defers to the static
 * DeviceInfoCollector.getStaticInfoC on every call, so the value is fetched only when asked.
 */
package com.meituan.android.common.fingerprint;

import com.meituan.android.common.fingerprint.utils.ResultSupplier;

final class StaticSupplierC implements ResultSupplier {
    private static final StaticSupplierC INSTANCE = new StaticSupplierC();

    private StaticSupplierC() {
    }

    public static ResultSupplier getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return DeviceInfoCollector.getStaticInfoC();
    }
}

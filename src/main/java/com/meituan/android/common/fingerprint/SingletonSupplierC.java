/*
 * A stateless ResultSupplier exposed as one shared instance. get() forwards to the static
 * DeviceInfoCollector.getCachedInfoC every time it is called, and this class stores no result.
 */
package com.meituan.android.common.fingerprint;

import com.meituan.android.common.fingerprint.utils.ResultSupplier;

final class SingletonSupplierC implements ResultSupplier {
    private static final SingletonSupplierC INSTANCE = new SingletonSupplierC();

    private SingletonSupplierC() {
    }

    public static ResultSupplier getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return DeviceInfoCollector.getCachedInfoC();
    }
}

/*
 * A stateless ResultSupplier exposed as one shared instance. get() forwards each call to the
 * static DeviceInfoCollector.getCachedInfoD, and the private constructor prevents other instances.
 */
package com.meituan.android.common.fingerprint;

import com.meituan.android.common.fingerprint.utils.ResultSupplier;

final class SingletonSupplierD implements ResultSupplier {
    private static final SingletonSupplierD INSTANCE = new SingletonSupplierD();

    private SingletonSupplierD() {
    }

    public static ResultSupplier getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return DeviceInfoCollector.getCachedInfoD();
    }
}

/*
 * Holds one InfoProvider as a ResultSupplier. get() passes it to the static
 * DeviceInfoCollector.getProviderInfoD, so the lookup is deferred until get() runs and repeats
 * each time, because this class keeps no result.
 */
package com.meituan.android.common.fingerprint;

import com.meituan.android.common.fingerprint.provider.InfoProvider;
import com.meituan.android.common.fingerprint.utils.ResultSupplier;

final class ProviderSupplierD implements ResultSupplier {
    private final InfoProvider provider;

    private ProviderSupplierD(InfoProvider provider) {
        this.provider = provider;
    }

    public static ResultSupplier of(InfoProvider provider) {
        return new ProviderSupplierD(provider);
    }

    @Override
    public Object get() {
        return DeviceInfoCollector.getProviderInfoD(provider);
    }
}

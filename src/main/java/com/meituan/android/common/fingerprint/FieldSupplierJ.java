/*
 * Wraps one DeviceInfoCollector as a ResultSupplier, so getFieldInfoJ() runs only when get() is
 * called. The class stores no result, and each get() repeats the collector call.
 */
package com.meituan.android.common.fingerprint;

import com.meituan.android.common.fingerprint.utils.ResultSupplier;

final class FieldSupplierJ implements ResultSupplier {
    private final DeviceInfoCollector source;

    private FieldSupplierJ(DeviceInfoCollector source) {
        this.source = source;
    }

    public static ResultSupplier of(DeviceInfoCollector source) {
        return new FieldSupplierJ(source);
    }

    @Override
    public Object get() {
        return source.getFieldInfoJ();
    }
}

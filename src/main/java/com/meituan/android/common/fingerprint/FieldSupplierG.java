/*
 * Adapts one DeviceInfoCollector to the ResultSupplier interface, so getFieldInfoG() runs only
 * when get() is called. Nothing is stored here, and each get() queries the collector again.
 */
package com.meituan.android.common.fingerprint;

import com.meituan.android.common.fingerprint.utils.ResultSupplier;

final class FieldSupplierG implements ResultSupplier {
    private final DeviceInfoCollector source;

    private FieldSupplierG(DeviceInfoCollector source) {
        this.source = source;
    }

    public static ResultSupplier of(DeviceInfoCollector source) {
        return new FieldSupplierG(source);
    }

    @Override
    public Object get() {
        return source.getFieldInfoG();
    }
}

/*
 * Wraps an optional DFPInfoProvider and forwards each of its eight methods to it. When it is built
 * with null, every method returns "ret_null" instead of throwing, so callers never need a null
 * check.
 */
package com.meituan.android.common.dfingerprint.collection.workers;

import com.meituan.android.common.dfingerprint.DFPInfoProvider;

public class ProviderWorker implements DFPInfoProvider {

    private DFPInfoProvider worker = null;

    /**
     * Only a non-null provider replaces the null default, and the wrapped provider cannot be
     * changed after construction.
     */
    public ProviderWorker(DFPInfoProvider infoProvider) {
        if (infoProvider != null) {
            worker = infoProvider;
        }
    }

    @Override
    public String getMagicNumber() {
        return worker == null ? "ret_null" : worker.getMagicNumber();
    }

    @Override
    public String getPushToken() {
        return worker == null ? "ret_null" : worker.getPushToken();
    }

    @Override
    public String getChannel() {
        return worker == null ? "ret_null" : worker.getChannel();
    }

    @Override
    public String getUUID() {
        return worker == null ? "ret_null" : worker.getUUID();
    }

    @Override
    public String source() {
        return worker == null ? "ret_null" : worker.source();
    }

    @Override
    public String business() {
        return worker == null ? "ret_null" : worker.business();
    }

    @Override
    public String dpid() {
        return worker == null ? "ret_null" : worker.dpid();
    }

    @Override
    public String optional() {
        return worker == null ? "ret_null" : worker.optional();
    }

}

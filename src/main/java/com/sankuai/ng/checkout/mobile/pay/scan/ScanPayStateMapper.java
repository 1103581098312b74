package com.sankuai.ng.checkout.mobile.pay.scan;

import com.sankuai.ng.checkout.mobile.pay.scan.view.entity.ScanPayState;

import io.reactivex.functions.Function;

/**
 * A raw Function. The input is cast to ScanPayState and passed to the bound manager's
 * checkCancel.
 */
class ScanPayStateMapper implements Function {
    private final ScanPayManager manager;

    public ScanPayStateMapper(ScanPayManager manager) {
        this.manager = manager;
    }

    @Override
    public Object apply(Object obj) throws Exception {
        return this.manager.checkCancel((ScanPayState) obj);
    }
}

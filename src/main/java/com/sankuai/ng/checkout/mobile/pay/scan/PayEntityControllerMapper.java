package com.sankuai.ng.checkout.mobile.pay.scan;

import com.sankuai.ng.checkout.mobile.pay.scan.view.entity.ScanPayInfo;

import io.reactivex.functions.Function;

/**
 * A raw Function. It forwards the ScanPayInfo with the bound manager to
 * ScanPayManager.buildCancelReq.
 */
class PayEntityControllerMapper implements Function {
    private final ScanPayManager manager;

    public PayEntityControllerMapper(ScanPayManager manager) {
        this.manager = manager;
    }

    @Override
    public Object apply(Object obj) throws Exception {
        return this.manager.buildCancelReq((ScanPayInfo) obj);
    }
}

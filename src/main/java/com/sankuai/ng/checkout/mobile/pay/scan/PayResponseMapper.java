/*
 * Function that maps a ScanPayState to the return value of ScanPayManager.saveQueryResult.
 */
package com.sankuai.ng.checkout.mobile.pay.scan;

import com.sankuai.ng.checkout.mobile.pay.scan.view.entity.ScanPayState;
import io.reactivex.functions.Function;

class PayResponseMapper implements Function {
    private final ScanPayManager payManager;

    public PayResponseMapper(ScanPayManager payManager) {
        this.payManager = payManager;
    }

    @Override
    public Object apply(Object scanPayState) {
        return payManager.saveQueryResult((ScanPayState) scanPayState);
    }
}

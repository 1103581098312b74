/*
 * Function that turns a Throwable into the value returned by
 * ScanPayManager.onSaveCancelResultError for the ScanPayInfo captured at construction.
 */
package com.sankuai.ng.checkout.mobile.pay.scan;

import com.sankuai.ng.checkout.mobile.pay.scan.view.entity.ScanPayInfo;
import io.reactivex.functions.Function;

class PayErrorMapper implements Function {
    private final ScanPayManager payManager;

    /**
     * Fixed per instance, so every error mapped by this object refers to the same payment result.
     */
    private final ScanPayInfo payResult;

    public PayErrorMapper(ScanPayManager payManager, ScanPayInfo payResult) {
        this.payManager = payManager;
        this.payResult = payResult;
    }

    @Override
    public Object apply(Object throwable) throws Exception {
        return payManager.onSaveCancelResultError(payResult, (Throwable) throwable);
    }
}

/*
 * Function that takes a Boolean success flag and returns ScanPayManager.passThroughPayInfo for the
 * captured ScanPayInfo and that flag.
 */
package com.sankuai.ng.checkout.mobile.pay.scan;

import com.sankuai.ng.checkout.mobile.pay.scan.view.entity.ScanPayInfo;
import io.reactivex.functions.Function;

class PayStatusMapper2 implements Function {

    private final ScanPayInfo payResult;

    public PayStatusMapper2(ScanPayInfo payResult) {
        this.payResult = payResult;
    }

    @Override
    public Object apply(Object success) throws Exception {
        // A null flag is passed through as a null Boolean.
        return ScanPayManager.passThroughPayInfo(payResult, (Boolean) success);
    }
}

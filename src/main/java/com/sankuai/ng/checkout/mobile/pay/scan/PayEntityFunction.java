/*
 * RxJava Function that sends each PayResultInfo to the held ScanPayManager's requireRefundCheck
 * and passes its return value downstream.
 */
package com.sankuai.ng.checkout.mobile.pay.scan;

import com.sankuai.ng.checkout.mobile.pay.scan.view.entity.PayResultInfo;
import io.reactivex.functions.Function;

class PayEntityFunction implements Function {
    private final ScanPayManager payManager;

    public PayEntityFunction(ScanPayManager payManager) {
        this.payManager = payManager;
    }

    @Override
    public Object apply(Object payOrder) throws Exception {
        // Any item that is not a PayResultInfo throws ClassCastException here.
        return payManager.requireRefundCheck((PayResultInfo) payOrder);
    }
}

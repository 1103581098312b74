package com.sankuai.ng.checkout.mobile.pay.scan;

import com.sankuai.ng.checkout.mobile.pay.scan.view.entity.PayResultInfo;

import io.reactivex.functions.Function;

/**
 * Maps a Boolean item through the static ScanPayManager.passThroughRefund for the captured pay
 * result; no presenter instance is held.
 */
class RefundViewMapper implements Function {
    private final PayResultInfo payEntity;
    public RefundViewMapper(PayResultInfo pe) {
        payEntity = pe;
    }

    @Override
    public Object apply(Object o) throws Exception {
        return ScanPayManager.passThroughRefund(payEntity, (Boolean) o);
    }
}

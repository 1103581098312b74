/*
 * A raw Function that turns a refund failure into the value returned by
 * OnlinePayFlow.onRefundError, adding the start time and pay info bound at construction.
 */
package com.sankuai.ng.checkout.mobile.pay.scan;

import com.sankuai.ng.checkout.mobile.pay.scan.view.entity.ScanPayInfo;

import io.reactivex.functions.Function;

class PayStartErrorMapper implements Function {
    private final long startTime;
    private final ScanPayInfo payInfo;

    public PayStartErrorMapper(long startTime, ScanPayInfo payInfo) {
        this.startTime = startTime;
        this.payInfo = payInfo;
    }

    @Override
    public Object apply(Object obj) throws Exception {
        // An input that is not a Throwable throws ClassCastException.
        return OnlinePayFlow.onRefundError(this.startTime, this.payInfo, (Throwable) obj);
    }
}

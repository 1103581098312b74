/*
 * A raw Function that passes a refund-query failure, with the bound PayResultInfo, to
 * OnlinePayFlow.onQueryRefundError and returns its result.
 */
package com.sankuai.ng.checkout.mobile.pay.scan;

import com.sankuai.ng.checkout.mobile.pay.scan.view.entity.PayResultInfo;

import io.reactivex.functions.Function;

class StatusErrorMapper implements Function {
    private final PayResultInfo resultInfo;

    public StatusErrorMapper(PayResultInfo resultInfo) {
        this.resultInfo = resultInfo;
    }

    @Override
    public Object apply(Object obj) throws Exception {
        // An input that is not a Throwable throws ClassCastException.
        return OnlinePayFlow.onQueryRefundError(this.resultInfo, (Throwable) obj);
    }
}

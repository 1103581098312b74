/*
 * Turns a refund result from the pay SDK into a Boolean outcome.
 */
package com.sankuai.ng.checkout.mobile.pay.scan;

import com.sankuai.ng.checkout.mobile.pay.scan.view.entity.ScanPayInfo;
import com.sankuai.ng.deal.pay.sdk.bean.OnlinePayRefundResult;

import io.reactivex.functions.Function;

/**
 * Holds no state and delegates to OnlinePayFlow.checkRefundResult. INSTANCE can be shared between
 * streams.
 */
class OnlineRefundResultMapper implements Function<OnlinePayRefundResult, Boolean> {

    public static final OnlineRefundResultMapper INSTANCE = new OnlineRefundResultMapper();

    public OnlineRefundResultMapper() {
    }

    @Override
    public Boolean apply(OnlinePayRefundResult result) throws Exception {
        // The result reaches checkRefundResult as received; whatever it returns, or any exception
        // it throws, passes straight out of apply.
        return OnlinePayFlow.checkRefundResult(result);
    }
}

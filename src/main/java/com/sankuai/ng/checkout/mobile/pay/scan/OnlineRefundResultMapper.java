package com.sankuai.ng.checkout.mobile.pay.scan;

import com.sankuai.ng.checkout.mobile.pay.scan.view.entity.ScanPayInfo;
import com.sankuai.ng.deal.pay.sdk.bean.OnlinePayRefundResult;

import io.reactivex.functions.Function;

/**
 * Holds no state and delegates to OnlinePayFlow.mapRefundResult. INSTANCE can be shared between
 * streams.
 */
class OnlineRefundResultMapper implements Function<OnlinePayRefundResult, ScanPayInfo> {

    public static final OnlineRefundResultMapper INSTANCE = new OnlineRefundResultMapper();

    public OnlineRefundResultMapper() {
    }

    @Override
    public ScanPayInfo apply(OnlinePayRefundResult result) {
        return OnlinePayFlow.mapRefundResult(result);
    }
}

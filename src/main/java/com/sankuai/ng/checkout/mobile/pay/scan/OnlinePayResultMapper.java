/*
 * Converts each OnlinePayResult into the Boolean returned by OnlinePayFlow.checkPayResult.
 */
package com.sankuai.ng.checkout.mobile.pay.scan;

import com.sankuai.ng.checkout.mobile.pay.scan.view.entity.ScanPayInfo;
import com.sankuai.ng.deal.pay.sdk.bean.OnlinePayResult;

import io.reactivex.functions.Function;

/**
 * 支付结果到实体类的转换
 */
class OnlinePayResultMapper implements Function<OnlinePayResult, Boolean> {

    /**
     * The class has no fields, so this one instance can serve every stream.
     */
    public static final OnlinePayResultMapper INSTANCE = new OnlinePayResultMapper();

    public OnlinePayResultMapper() {
    }

    @Override
    public Boolean apply(OnlinePayResult result) throws Exception {
        // Any exception from checkPayResult propagates out of apply unchanged.
        return OnlinePayFlow.checkPayResult(result);
    }
}

package com.sankuai.ng.checkout.mobile.pay.scan;

import com.sankuai.erp.ng.paysdk.param.OnlinePaySdkParam;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Each subscribe call forwards the SDK parameters with the emitter to
 * OnlinePayFlow.doCancelPay.
 */
class RefundOnSubscribe implements ObservableOnSubscribe {
    private final OnlinePaySdkParam sdkParam;

    public RefundOnSubscribe(OnlinePaySdkParam sdkParam) {
        this.sdkParam = sdkParam;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) throws Exception {
        OnlinePayFlow.doCancelPay(this.sdkParam, emitter);
    }
}

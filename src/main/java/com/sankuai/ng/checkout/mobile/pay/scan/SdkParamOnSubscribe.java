package com.sankuai.ng.checkout.mobile.pay.scan;

import com.sankuai.erp.ng.paysdk.param.OnlinePaySdkParam;
import com.sankuai.ng.checkout.mobile.pay.scan.view.entity.ScanPayInfo;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Holds the SDK parameters, start time and pay info. Each subscribe call forwards them with the
 * emitter to OnlinePayFlow.doRefund.
 */
class SdkParamOnSubscribe implements ObservableOnSubscribe {
    private final OnlinePaySdkParam sdkParam;
    private final long startTime;
    private final ScanPayInfo payInfo;

    public SdkParamOnSubscribe(OnlinePaySdkParam sdkParam, long startTime, ScanPayInfo payInfo) {
        this.sdkParam = sdkParam;
        this.startTime = startTime;
        this.payInfo = payInfo;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) throws Exception {
        OnlinePayFlow.doRefund(this.sdkParam, this.startTime, this.payInfo, emitter);
    }
}

package com.sankuai.ng.checkout.mobile.pay.scan;

import com.sankuai.erp.ng.paysdk.param.OnlinePaySdkParam;
import com.sankuai.ng.checkout.mobile.pay.scan.view.entity.PayResultInfo;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Holds the SDK parameters and result info. Each subscribe call forwards them with the emitter to
 * OnlinePayFlow.doQueryRefund.
 */
class StatusOnSubscribe implements ObservableOnSubscribe {
    private final OnlinePaySdkParam sdkParam;
    private final PayResultInfo resultInfo;

    public StatusOnSubscribe(OnlinePaySdkParam sdkParam, PayResultInfo resultInfo) {
        this.sdkParam = sdkParam;
        this.resultInfo = resultInfo;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) throws Exception {
        OnlinePayFlow.doQueryRefund(this.sdkParam, this.resultInfo, emitter);
    }
}

package com.sankuai.ng.checkout.mobile.pay.scan;

import com.sankuai.erp.ng.paysdk.param.OnlinePaySdkParam;
import com.sankuai.ng.checkout.mobile.pay.scan.view.entity.PayResultInfo;

import io.reactivex.ab;
import io.reactivex.ac;

/**
 * Holds the SDK parameters and result info. Each subscribe call forwards them with the emitter to
 * OnlinePayFlow.subscribeStatus.
 */
class StatusOnSubscribe implements ac {
    private final OnlinePaySdkParam sdkParam;
    private final PayResultInfo resultInfo;

    public StatusOnSubscribe(OnlinePaySdkParam sdkParam, PayResultInfo resultInfo) {
        this.sdkParam = sdkParam;
        this.resultInfo = resultInfo;
    }

    @Override
    public void subscribe(ab emitter) throws Exception {
        OnlinePayFlow.subscribeStatus(this.sdkParam, this.resultInfo, emitter);
    }
}

/*
 * RxJava consumer that holds a campaign timeout check result, an emitter and the original pay data
 * provider. For each provider emitted, it passes all four to
 * PayController.completeIfDiscountChanged.
 */
package com.sankuai.ng.checkout.mobile.pay.base;

import com.sankuai.ng.business.discount.common.bean.CheckCampaignTimeoutResult;
import com.sankuai.ng.checkout.service.common.interfaces.PayContract;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

class CampaignTimeoutHandler implements Consumer {
    private final CheckCampaignTimeoutResult checkResult;
    private final ObservableEmitter emitter;
    private final PayContract.PayDataProvider dataProvider;

    public CampaignTimeoutHandler(CheckCampaignTimeoutResult checkResult, ObservableEmitter emitter, PayContract.PayDataProvider dataProvider) {
        this.checkResult = checkResult;
        this.emitter = emitter;
        this.dataProvider = dataProvider;
    }

    @Override
    public void accept(Object payDataProvider) throws Exception {
        // The item is cast to PayDataProvider, so this consumer must sit on a stream of providers.
        // Any other type throws ClassCastException.
        PayController.completeIfDiscountChanged(this.checkResult, this.emitter, this.dataProvider, (PayContract.PayDataProvider) payDataProvider);
    }
}

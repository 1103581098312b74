/*
 * Adapts PayController.subscribeCampaignTimeout into an RxJava Observable source by passing it the
 * stored operation, parameter builder and data provider plus the emitter of each subscription.
 */
package com.sankuai.ng.checkout.mobile.pay.base;

import com.sankuai.ng.business.discount.common.bean.CheckCampaignTimeoutParam;
import com.sankuai.ng.checkout.Interactor.CheckCampaignOperation;
import com.sankuai.ng.checkout.service.common.interfaces.PayContract.PayDataProvider;

import io.reactivex.ObservableOnSubscribe;

class CampaignTimeoutSubscriber implements ObservableOnSubscribe {

    private final CheckCampaignOperation interactor;
    /**
     * The builder is kept rather than a finished parameter object. Any change made to it before a
     * subscription is therefore visible when PayController receives it.
     */
    private final CheckCampaignTimeoutParam.Builder builder;
    private final PayDataProvider service;

    public CampaignTimeoutSubscriber(CheckCampaignOperation checkCampaignOperation, CheckCampaignTimeoutParam.Builder builder, PayDataProvider payDataProvider) {
        this.interactor = checkCampaignOperation;
        this.builder = builder;
        this.service = payDataProvider;
    }

    @Override
    public void subscribe(io.reactivex.ObservableEmitter emitter) throws Exception {
        PayController.subscribeCampaignTimeout(this.interactor, this.builder, this.service, emitter);
    }
}

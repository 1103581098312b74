/*
 * Adapts a PayController routine into an RxJava Observable source. The three collaborators
 * captured at construction are handed to PayController.subscribeOrderModify together with the
 * subscriber's emitter, so every subscription runs that routine and receives whatever it emits.
 */
package com.sankuai.ng.checkout.mobile.pay.base;

import com.sankuai.ng.business.discount.common.bean.CheckCampaignTimeoutResult;
import com.sankuai.ng.checkout.Interactor.SaveOrderDiscountOperation;
import com.sankuai.ng.checkout.service.common.interfaces.PayContract.PayDataProvider;

import io.reactivex.ObservableOnSubscribe;

class CampaignTimeoutResultSubscriber implements ObservableOnSubscribe {

    private final SaveOrderDiscountOperation interactor;
    private final PayDataProvider service;
    private final CheckCampaignTimeoutResult result;

    public CampaignTimeoutResultSubscriber(SaveOrderDiscountOperation saveOrderDiscountOperation, PayDataProvider payDataProvider, CheckCampaignTimeoutResult checkCampaignTimeoutResult) {
        this.interactor = saveOrderDiscountOperation;
        this.service = payDataProvider;
        this.result = checkCampaignTimeoutResult;
    }

    @Override
    public void subscribe(io.reactivex.ObservableEmitter emitter) throws Exception {
        PayController.subscribeOrderModify(this.interactor, this.service, this.result, emitter);
    }
}

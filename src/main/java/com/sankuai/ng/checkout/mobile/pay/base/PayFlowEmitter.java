package com.sankuai.ng.checkout.mobile.pay.base;

import android.support.v4.app.FragmentActivity;

import com.sankuai.ng.checkout.service.common.interfaces.PayContract;

/**
 * Holds the arguments for PayController.showPayCancelDialog and forwards the subscriber's emitter to it
 * each time it is subscribed. The flow therefore starts only on subscription.
 */
class PayFlowEmitter implements io.reactivex.ObservableOnSubscribe {
    private final int retryCount;
    private final boolean forceFlag;
    private final FragmentActivity activity;
    private final PayContract.PayDataProvider payFlow;

    public PayFlowEmitter(int retryCount, boolean forceFlag, FragmentActivity activity, PayContract.PayDataProvider payFlow) {
        this.retryCount = retryCount;
        this.forceFlag = forceFlag;
        this.activity = activity;
        this.payFlow = payFlow;
    }


    @Override
    public void subscribe(io.reactivex.ObservableEmitter emitter) throws Exception {
        PayController.showPayCancelDialog(this.retryCount, this.forceFlag, this.activity, this.payFlow, emitter);
    }
}

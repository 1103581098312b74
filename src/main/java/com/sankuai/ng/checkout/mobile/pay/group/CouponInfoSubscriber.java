/*
 * Adapts GroupCouponPayFlow's pay-error dialog to an RxJava source. The emitter is handed straight
 * to the flow, which alone decides what the subscriber receives. Each subscription opens a
 * separate dialog for the stored view and key.
 */
package com.sankuai.ng.checkout.mobile.pay.group;

import com.sankuai.ng.checkout.service.common.interfaces.PayContract;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Calls GroupCouponPayFlow.showPayErrorDialog on every subscription, using the view and key
 * captured at construction.
 */
class CouponInfoSubscriber implements ObservableOnSubscribe {

    /**
     * Both fields are captured once, so every re-subscription reuses the same view and key.
     */
    private final PayContract.PayView source;
    private final String key;


    public CouponInfoSubscriber(PayContract.PayView source, String key) {
        this.source = source;
        this.key = key;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) throws Exception {
        GroupCouponPayFlow.showPayErrorDialog(source, key, emitter);
    }
}

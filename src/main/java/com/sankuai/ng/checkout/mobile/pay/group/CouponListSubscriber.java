/*
 * Adapts GroupCouponPayFlow's cancel-error dialog to an RxJava source. The emitter passes through
 * unchanged, so the flow decides what is emitted and when it completes. Each subscription shows
 * its own dialog.
 */
package com.sankuai.ng.checkout.mobile.pay.group;

import com.sankuai.ng.checkout.service.common.interfaces.PayContract;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Calls GroupCouponPayFlow.showCancelErrorDialog on every subscription, using the view and key
 * captured at construction.
 */
class CouponListSubscriber implements ObservableOnSubscribe {

    /**
     * Both fields are captured once, so every re-subscription reuses the same view and key.
     */
    private final PayContract.PayView source;
    private final String key;

    public CouponListSubscriber(PayContract.PayView source, String key) {
        this.source = source;
        this.key = key;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) throws Exception {
        GroupCouponPayFlow.showCancelErrorDialog(source, key, emitter);
    }
}

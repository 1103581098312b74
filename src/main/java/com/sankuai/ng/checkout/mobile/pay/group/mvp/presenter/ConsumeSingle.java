/*
 * Supplies the subscribe step of an RxJava Observable. When subscribed, it hands the pay service,
 * the consume parameters and the subscriber's emitter to the presenter's subscribeConsumeCall. The
 * call therefore starts only on subscription, and each subscription calls the presenter again with
 * the same parameters.
 */
package com.sankuai.ng.checkout.mobile.pay.group.mvp.presenter;

import com.sankuai.ng.sdk.groupcoupon.service.GroupCouponPayService;
import com.sankuai.ng.sdk.groupcoupon.service.bean.ConsumeParam;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class ConsumeSingle implements ObservableOnSubscribe {

    private final GroupCouponPayPresenter helper;
    private final GroupCouponPayService consumeService;
    private final ConsumeParam consumeParam;

    public ConsumeSingle(GroupCouponPayPresenter helper, GroupCouponPayService consumeService, ConsumeParam consumeParam) {
        this.helper = helper;
        this.consumeService = consumeService;
        this.consumeParam = consumeParam;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) throws Exception {
        helper.subscribeConsumeCall(consumeService, consumeParam, emitter);
    }
}

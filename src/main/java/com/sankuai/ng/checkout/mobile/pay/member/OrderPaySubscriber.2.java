package com.sankuai.ng.checkout.mobile.pay.member;

import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Each subscription starts a new pay for the captured order pay, with this subscription's emitter
 * passed to the manager.
 */
class OrderPaySubscriber implements ObservableOnSubscribe<Boolean> {
    private final MemberPayManager outer;
    private final OrderPay orderPay;

    public OrderPaySubscriber(MemberPayManager outer, OrderPay orderPay) {
        this.outer = outer;
        this.orderPay = orderPay;
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> emitter) {
        outer.payOnOrderPay(orderPay, emitter);
    }
}

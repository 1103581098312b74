/*
 * Source for MemberPayFlow.fetchOrder: every subscription runs queryCancelStatus for the held
 * order. The result is a reloaded order, the original order after an API error, or a
 * PayCancelBizException for a null reload.
 */
package com.sankuai.ng.checkout.mobile.pay.member;

import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class OrderCancelSubscriber implements ObservableOnSubscribe<Order> {
    private final Order order;

    public OrderCancelSubscriber(Order order) {
        this.order = order;
    }

    @Override
    public void subscribe(ObservableEmitter<Order> emitter) throws Exception {
        MemberPayFlow.queryCancelStatus(order, emitter);
    }
}

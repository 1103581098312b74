package com.sankuai.ng.checkout.mobile.pay.member;

import com.sankuai.ng.checkout.service.common.bean.OrderPayBean;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * On each subscription, calls cancelWithEmitter with the bean held since construction. Subscribing
 * twice runs it twice with the same bean.
 */
class OrderPaySubscriber implements ObservableOnSubscribe {
    private final MemberPayManager manager;
    private final OrderPayBean orderPayBean;

    public OrderPaySubscriber(MemberPayManager manager, OrderPayBean orderPayBean) {
        this.manager = manager;
        this.orderPayBean = orderPayBean;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) throws Exception {
        manager.cancelWithEmitter(orderPayBean, emitter);
    }
}

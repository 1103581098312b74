/*
 * Source of the member cancel-result stream: every subscription runs
 * MemberPayFlow.subscribeQueryCancel. That call shows loading, queries payments by order number
 * and settles the given emitter with true, false or an error.
 */
package com.sankuai.ng.checkout.mobile.pay.member;

import com.sankuai.ng.checkout.service.common.interfaces.PayContract;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class CancelQuerySubscriber implements ObservableOnSubscribe<Boolean> {
    private final PayContract.PayView view;
    private final Order order;
    private final String orderNo;

    /**
     * Takes orderNo before order, which matches the parameter order of subscribeQueryCancel.
     */
    public CancelQuerySubscriber(PayContract.PayView view, String orderNo, Order order) {
        this.view = view;
        this.orderNo = orderNo;
        this.order = order;
    }

    @Override
    public void subscribe(final ObservableEmitter<Boolean> emitter) throws Exception {
        MemberPayFlow.subscribeQueryCancel(view, orderNo, order, emitter);
    }
}

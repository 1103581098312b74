/*
 * Observable source built like GroupPayOnSubscribe, with the same three captured values. Each
 * subscription is routed to GroupCouponPayFlow.runCancelQuery instead of runPayQuery.
 */
package com.sankuai.ng.checkout.mobile.pay.group;

import com.sankuai.ng.checkout.service.common.bean.OrderPayBean;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class GroupPayQuerySubscribe implements ObservableOnSubscribe {
    private final GroupPayContract.GroupPayOperations presenter;
    private final OrderPayBean payBean;
    private final Order order;

    public GroupPayQuerySubscribe(GroupPayContract.GroupPayOperations groupPayOperations, OrderPayBean orderPayBean, Order order) {
        this.presenter = groupPayOperations;
        this.payBean = orderPayBean;
        this.order = order;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        GroupCouponPayFlow.runCancelQuery(this.presenter, this.payBean, this.order, emitter);
    }
}

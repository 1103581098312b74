/*
 * Observable source that, on each subscription, hands the captured presenter, pay bean and order,
 * plus the new subscriber's emitter, to GroupCouponPayFlow.runPayQuery. runPayQuery then drives
 * what that subscriber receives.
 */
package com.sankuai.ng.checkout.mobile.pay.group;

import com.sankuai.ng.checkout.service.common.bean.OrderPayBean;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class GroupPayOnSubscribe implements ObservableOnSubscribe {
    private final GroupPayContract.GroupPayOperations presenter;
    private final OrderPayBean payBean;
    private final Order order;

    public GroupPayOnSubscribe(GroupPayContract.GroupPayOperations groupPayOperations, OrderPayBean orderPayBean, Order order) {
        this.presenter = groupPayOperations;
        this.payBean = orderPayBean;
        this.order = order;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        GroupCouponPayFlow.runPayQuery(this.presenter, this.payBean, this.order, emitter);
    }
}

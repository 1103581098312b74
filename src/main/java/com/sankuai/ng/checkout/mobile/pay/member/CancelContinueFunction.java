/*
 * Turns the user's answer from the refund-error prompt into the next step of the cancel query,
 * through MemberPayFlow.continueCancelQuery. A true answer restarts the query, and a false answer
 * fails with PayCancelUnknownResultException.
 */
package com.sankuai.ng.checkout.mobile.pay.member;

import com.sankuai.ng.checkout.service.common.interfaces.PayContract;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

class CancelContinueFunction implements Function<Boolean, ObservableSource<Boolean>> {
    private final Order order;
    private final String orderNo;
    private final PayContract.PayView view;

    public CancelContinueFunction(Order order, String orderNo, PayContract.PayView view) {
        this.order = order;
        this.orderNo = orderNo;
        this.view = view;
    }

    @Override
    public ObservableSource<Boolean> apply(Boolean aBoolean) throws Exception {
        // The captured order, order number and view are reused, so a restarted query targets the
        // same order and view.
        return MemberPayFlow.continueCancelQuery(order, orderNo, view, aBoolean);
    }
}

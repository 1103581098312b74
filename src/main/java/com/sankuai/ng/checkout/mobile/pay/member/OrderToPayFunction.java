package com.sankuai.ng.checkout.mobile.pay.member;

import com.sankuai.ng.checkout.service.common.bean.OrderPayBean;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * Maps a refreshed order to the refund result through the manager's handleRefundOrder, paired
 * with the pay bean captured at construction.
 */
class OrderToPayFunction implements Function<Order, Observable<Boolean>> {
    private final MemberPayManager outer;
    private final OrderPayBean payBean;

    public OrderToPayFunction(MemberPayManager outer, OrderPayBean payBean) {
        this.outer = outer;
        this.payBean = payBean;
    }

    @Override
    public Observable<Boolean> apply(Order order) throws Exception {
        return outer.handleRefundOrder(payBean, order);
    }
}

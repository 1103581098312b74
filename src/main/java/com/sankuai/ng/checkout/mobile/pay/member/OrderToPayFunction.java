package com.sankuai.ng.checkout.mobile.pay.member;

import com.sankuai.ng.checkout.service.common.bean.OrderPayBean;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import io.reactivex.functions.Function;

/**
 * Maps a loaded order to a Boolean through the manager's convert2Pay, paired with the pay bean
 * captured at construction.
 */
class OrderToPayFunction implements Function<Order, Boolean> {
    private final MemberPayManager outer;
    private final OrderPayBean payBean;

    public OrderToPayFunction(MemberPayManager outer, OrderPayBean payBean) {
        this.outer = outer;
        this.payBean = payBean;
    }

    @Override
    public Boolean apply(Order order) {
        return outer.convert2Pay(payBean, order);
    }
}

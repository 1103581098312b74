package com.sankuai.ng.checkout.mobile.pay.member;

import com.sankuai.ng.checkout.service.common.bean.OrderPayBean;

import io.reactivex.functions.Function;

/**
 * Passes the captured bean and each upstream value, cast to Boolean, to payByOrderPay.
 * Other types throw ClassCastException.
 */
class OrderPayBooleanMapper implements Function {
    private final MemberPayManager manager;
    private final OrderPayBean orderPayBean;

    public OrderPayBooleanMapper(MemberPayManager manager, OrderPayBean orderPayBean) {
        this.manager = manager;
        this.orderPayBean = orderPayBean;
    }

    @Override
    public Object apply(Object aBoolean) throws Exception {
        return manager.payByOrderPay(orderPayBean, (Boolean) aBoolean);
    }
}

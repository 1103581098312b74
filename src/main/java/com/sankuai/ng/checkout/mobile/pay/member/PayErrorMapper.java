package com.sankuai.ng.checkout.mobile.pay.member;

import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;

import java.util.List;

import io.reactivex.functions.Function;

/**
 * Turns an upstream Throwable into whatever mapPayError returns for the captured list. The value
 * must be a Throwable.
 */
class PayErrorMapper implements Function {
    private final MemberPayManager manager;
    private final List<OrderPay> payList;

    public PayErrorMapper(MemberPayManager manager, List<OrderPay> payList) {
        this.manager = manager;
        this.payList = payList;
    }

    @Override
    public Object apply(Object throwable) throws Exception {
        return manager.mapPayError(payList, (Throwable) throwable);
    }
}

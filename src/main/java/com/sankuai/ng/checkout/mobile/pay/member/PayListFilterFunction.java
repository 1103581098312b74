package com.sankuai.ng.checkout.mobile.pay.member;

import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;

import java.util.List;

import io.reactivex.functions.Function;

/**
 * Passes each upstream value, cast to Boolean, to filterPayList with the list captured at
 * construction. A non-Boolean value throws ClassCastException.
 */
class PayListFilterFunction implements Function {
    private final MemberPayManager manager;
    private final List<OrderPay> payList;

    public PayListFilterFunction(MemberPayManager manager, List<OrderPay> payList) {
        this.manager = manager;
        this.payList = payList;
    }

    @Override
    public Object apply(Object offlineResult) throws Exception {
        return manager.filterPayList(payList, (Boolean) offlineResult);
    }
}

package com.sankuai.ng.checkout.mobile.pay.member;

import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;

import java.util.List;

import io.reactivex.functions.Function;

/**
 * Same shape as OfflinePayResponseKt but calls resolvePayList. The Boolean cast fails with
 * ClassCastException for any other value type.
 */
class OfflinePayResponseSerializer implements Function {
    private final MemberPayManager manager;
    private final List<OrderPay> payList;

    public OfflinePayResponseSerializer(MemberPayManager manager, List<OrderPay> payList) {
        this.manager = manager;
        this.payList = payList;
    }

    @Override
    public Object apply(Object offlineResponse) throws Exception {
        return manager.resolvePayList(payList, (Boolean) offlineResponse);
    }
}

package com.sankuai.ng.checkout.mobile.pay.member;

import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;

import java.util.List;

import io.reactivex.functions.Function;

/**
 * Casts each upstream value to Boolean and returns handleRecallResult for the list captured at
 * construction. Other types throw ClassCastException.
 */
class OfflinePayResponseKt implements Function {
    private final MemberPayManager manager;
    private final List<OrderPay> payList;

    public OfflinePayResponseKt(MemberPayManager manager, List<OrderPay> payList) {
        this.manager = manager;
        this.payList = payList;
    }

    @Override
    public Object apply(Object offlineResult) throws Exception {
        return manager.handleRecallResult(payList, (Boolean) offlineResult);
    }
}

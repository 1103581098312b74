/*
 * Recovery step for MemberPayFlow.cancelMemberPay: any error from the cancel query stream is
 * handed to retryCancelQuery. That method reloads the order, asks the user whether to query again
 * and, on true, restarts the whole query.
 */
package com.sankuai.ng.checkout.mobile.pay.member;

import com.sankuai.ng.checkout.service.common.interfaces.PayContract;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

class CancelErrorMapper implements Function<Throwable, ObservableSource<Boolean>> {
    private final PayContract.PayView view;
    private final Order order;
    private final String orderNo;

    public CancelErrorMapper(PayContract.PayView view, Order order, String orderNo) {
        this.view = view;
        this.order = order;
        this.orderNo = orderNo;
    }

    @Override
    public ObservableSource<Boolean> apply(Throwable throwable) throws Exception {
        return MemberPayFlow.retryCancelQuery(view, order, orderNo, throwable);
    }
}

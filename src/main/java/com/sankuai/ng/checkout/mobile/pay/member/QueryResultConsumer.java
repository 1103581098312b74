/*
 * Success callback for the pay-by-order query started in MemberPayFlow.subscribeQueryCancel. It
 * passes the PayQueryResp, together with the view, order, order number, start time and emitter
 * captured beforehand, to handleQueryResult. That method hides loading and emits true, false or an
 * unknown-result error.
 */
package com.sankuai.ng.checkout.mobile.pay.member;

import com.sankuai.ng.checkout.service.common.interfaces.PayContract;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.sjst.rms.ls.order.to.PayQueryResp;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

class QueryResultConsumer implements Consumer<PayQueryResp> {
    private final PayContract.PayView view;
    private final Order order;
    private final String orderNo;
    /**
     * Server-clock time read at the start of the query; handleQueryResult reports the time elapsed
     * since it.
     */
    private final long startTime;
    private final ObservableEmitter<Boolean> emitter;

    public QueryResultConsumer(PayContract.PayView view, Order order, String orderNo, long startTime, ObservableEmitter<Boolean> emitter) {
        this.view = view;
        this.order = order;
        this.orderNo = orderNo;
        this.startTime = startTime;
        this.emitter = emitter;
    }

    @Override
    public void accept(PayQueryResp payQueryResp) throws Exception {
        MemberPayFlow.handleQueryResult(view, order, orderNo, startTime, emitter, payQueryResp);
    }
}

/*
 * Consumer with the same fields as PayQueryConsumer. It sends each PayQueryResp, with the captured
 * emitter, pay bean and presenter, to GroupCouponPayFlow.dispatchPayQueryResult instead of
 * dispatchCancelQueryResult.
 */
package com.sankuai.ng.checkout.mobile.pay.group;

import com.sankuai.ng.checkout.service.common.bean.OrderPayBean;
import com.sankuai.sjst.rms.ls.order.to.PayQueryResp;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

class PayQueryResultConsumer implements Consumer {
    private final ObservableEmitter emitter;
    private final OrderPayBean payBean;
    private final GroupPayContract.GroupPayOperations presenter;

    public PayQueryResultConsumer(ObservableEmitter emitter, OrderPayBean orderPayBean, GroupPayContract.GroupPayOperations groupPayOperations) {
        this.emitter = emitter;
        this.payBean = orderPayBean;
        this.presenter = groupPayOperations;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) throws Exception {
        GroupCouponPayFlow.dispatchPayQueryResult(this.emitter, this.payBean, this.presenter, (PayQueryResp) obj);
    }
}

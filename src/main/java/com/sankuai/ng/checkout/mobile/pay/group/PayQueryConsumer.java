/*
 * Consumer that hands each PayQueryResp, with the emitter, pay bean and presenter fixed at
 * construction, to GroupCouponPayFlow.dispatchCancelQueryResult. PayQueryResultConsumer differs
 * only in calling dispatchPayQueryResult.
 */
package com.sankuai.ng.checkout.mobile.pay.group;

import com.sankuai.ng.checkout.service.common.bean.OrderPayBean;
import com.sankuai.sjst.rms.ls.order.to.PayQueryResp;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

class PayQueryConsumer implements Consumer {
    private final ObservableEmitter emitter;
    private final OrderPayBean payBean;
    private final GroupPayContract.GroupPayOperations presenter;

    public PayQueryConsumer(ObservableEmitter emitter, OrderPayBean orderPayBean, GroupPayContract.GroupPayOperations groupPayOperations) {
        this.emitter = emitter;
        this.payBean = orderPayBean;
        this.presenter = groupPayOperations;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) throws Exception {
        // The emitter is passed first and the cast response last, matching
        // dispatchCancelQueryResult's parameter order.
        GroupCouponPayFlow.dispatchCancelQueryResult(this.emitter, this.payBean, this.presenter, (PayQueryResp) obj);
    }
}

/*
 * Each Order item triggers saveCancelOrder on the captured presenter, using the cancel request,
 * emitter and token fixed at construction. The same request is reused for every item. Non-Order
 * items throw ClassCastException, and the token is passed on untouched as an Object.
 */
package com.sankuai.ng.checkout.mobile.pay.scan;

import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.sjst.rms.ls.order.to.PayCancelReq;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

/**
 * For each Order, calls presenter.saveCancelOrder with the cancel request, emitter and token
 * captured at construction.
 */
class OrderCancelConsumer implements Consumer {
    private final ScanPayManager presenter;
    private final PayCancelReq cancelRequest;
    private final ObservableEmitter emitter;
    private final Object token;
    public OrderCancelConsumer(ScanPayManager mg, PayCancelReq cr, ObservableEmitter em, Object to) {
        presenter = mg;
        cancelRequest = cr;
        emitter = em;
        token = to;
    }
    @Override
    public void accept(Object o) throws Exception {
        presenter.saveCancelOrder(cancelRequest, emitter, token, (Order) o);
    }
}

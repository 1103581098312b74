/*
 * Error consumer for an online pay status query. It hands the failure to
 * ScanPayPresenter.handleQueryError along with the pay context, order, request id and downstream
 * emitter captured when it was built.
 */
package com.sankuai.ng.checkout.mobile.pay.scan.view.mvp.presenter;

import com.sankuai.ng.checkout.mobile.pay.scan.view.entity.PayOrderContext;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import io.reactivex.ObservableEmitter;

class OnlinePayErrorConsumer implements io.reactivex.functions.Consumer {

    private final ScanPayPresenter presenter;

    private final PayOrderContext payContext;

    private final Order order;

    private final long requestId;

    private final ObservableEmitter emitter;

    public OnlinePayErrorConsumer(ScanPayPresenter presenter, PayOrderContext payContext, Order order, long requestId, ObservableEmitter emitter) {
        this.presenter = presenter;
        this.payContext = payContext;
        this.order = order;
        this.requestId = requestId;
        this.emitter = emitter;
    }

    @Override
    public void accept(Object o) throws Exception {
        // The item is cast to Throwable, so passing any other type throws ClassCastException here.
        presenter.handleQueryError(this.payContext, this.order, this.requestId, this.emitter, (Throwable) o);
    }
}

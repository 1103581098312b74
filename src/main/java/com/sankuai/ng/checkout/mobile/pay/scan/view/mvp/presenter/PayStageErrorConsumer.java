/*
 * Error consumer for the online pay stage. At construction it captures the emitter, order, pay
 * context and the start and end times. On an error it calls the presenter's handleOnlinePayError
 * with all of these plus the error. That gives the handler the emitter to signal downstream and
 * the attempt's time window.
 */
package com.sankuai.ng.checkout.mobile.pay.scan.view.mvp.presenter;

import com.sankuai.ng.checkout.mobile.pay.scan.view.entity.PayOrderContext;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

class PayStageErrorConsumer implements Consumer<Throwable> {

    private final ScanPayPresenter presenter;
    private final ObservableEmitter emitter;
    private final Order order;
    private final PayOrderContext payContext;
    private final long startTime;
    private final long endTime;

    public PayStageErrorConsumer(ScanPayPresenter presenter, ObservableEmitter emitter, Order order,
            PayOrderContext payContext, long startTime, long endTime) {
        this.presenter = presenter;
        this.emitter = emitter;
        this.order = order;
        this.payContext = payContext;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public void accept (Throwable throwable) throws Exception {
        presenter.handleOnlinePayError(emitter, order, payContext, startTime, endTime, throwable);
    }
}

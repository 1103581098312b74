/*
 * Bridges an order lookup back into an outer Observable: when the order arrives, it is handed with
 * the captured emitter and pay result to the static QuickPayPresenter.emitOrderResult, which
 * decides what the emitter receives.
 */
package com.sankuai.ng.checkout.waiter.quickpay.paytype;

import com.sankuai.ng.checkout.service.common.bean.PayResult;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

class OrderResultConsumer implements Consumer<Order> {
    private final ObservableEmitter emitter;
    private final PayResult payResult;

    public OrderResultConsumer(final ObservableEmitter emitter, final PayResult payResult) {
        this.emitter = emitter;
        this.payResult = payResult;
    }

    @Override
    public void accept(final Order order) throws Exception {
        QuickPayPresenter.emitOrderResult(emitter, payResult, order);
    }
}

package com.sankuai.ng.checkout.mobile.pay.scan;

import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.checkout.mobile.pay.scan.view.entity.ScanPayState;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

/**
 * Hands each Order to ScanPayManager.onOrderFetched, together with the view state and emitter this
 * was built with.
 */
class OrderAccepter implements Consumer {
    private final ScanPayState viewEntity;
    private final ObservableEmitter emitter;
    public OrderAccepter(ScanPayState viewEntity, ObservableEmitter emitter) {
        this.viewEntity = viewEntity;
        this.emitter = emitter;

    }
    @Override
    public void accept(Object o) throws Exception {
        // Items must be Order instances.
        ScanPayManager.onOrderFetched(viewEntity, emitter, (Order) o);
    }
}

/*
 * Success callback whose order pay, emitter and view state are all fixed when it is built, so
 * every response is reported against that same context. An item that is not an OnlinePayResp
 * throws ClassCastException in accept.
 */
package com.sankuai.ng.checkout.mobile.pay.scan;

import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;
import com.sankuai.ng.checkout.mobile.pay.scan.view.entity.ScanPayState;
import com.sankuai.sjst.rms.ls.order.to.OnlinePayResp;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

/**
 * Passes each online-pay response to ScanPayManager.onSaveSuccess, along with the order pay
 * and view state captured at construction.
 */
class OnlinePayAcceptor implements Consumer {
    private final OrderPay orderPay;
    private final ObservableEmitter emitter;
    private final ScanPayState viewEntity;
    public OnlinePayAcceptor(OrderPay orderPay, ObservableEmitter emitter, ScanPayState viewEntity) {
        this.orderPay = orderPay;
        this.emitter = emitter;
        this.viewEntity = viewEntity;
    }
    @Override
    public void accept(Object o) throws Exception {
        // onSaveSuccess is static, so no presenter instance is held; the emitter is passed through
        // for that method to report on.
        ScanPayManager.onSaveSuccess(orderPay, emitter, viewEntity, (OnlinePayResp) o);
    }
}

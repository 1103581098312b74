/*
 * Error callback whose four inputs (emitter, order pay, view state, refund amount) are all fixed
 * at construction. Because the amount is a copied primitive, a later change elsewhere does not
 * reach onSaveFailure. The call is static, so no presenter instance is held; a non-Throwable item
 * throws ClassCastException.
 */
package com.sankuai.ng.checkout.mobile.pay.scan;

import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;
import com.sankuai.ng.checkout.mobile.pay.scan.view.entity.ScanPayState;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

/**
 * Error callback that hands the throwable to ScanPayManager.onSaveFailure, together with the
 * refund amount fixed when this handler was built.
 */
class PayErrorHandler implements Consumer {
    private final ObservableEmitter emitter;
    private final OrderPay orderPay;
    private final ScanPayState viewEntity;
    private final long refundAmount;
    public PayErrorHandler(ObservableEmitter emitter, OrderPay orderPay, ScanPayState viewEntity, long refundAmount) {
        this.emitter = emitter;
        this.orderPay = orderPay;
        this.viewEntity = viewEntity;
        this.refundAmount = refundAmount;
    }
    @Override
    public void accept(Object o) throws Exception {
        ScanPayManager.onSaveFailure(emitter, orderPay, viewEntity, refundAmount, (Throwable) o);
    }
}

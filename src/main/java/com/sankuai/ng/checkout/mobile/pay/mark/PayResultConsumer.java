/*
 * Adapts an RxJava success callback. It holds the emitter and the order pay concerned, and passes
 * each Boolean result with both to ManualRecordPresenter.onManualPaySuccess; any other type fails
 * the cast.
 */
package com.sankuai.ng.checkout.mobile.pay.mark;

import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;

import io.reactivex.ObservableEmitter;

class PayResultConsumer
    implements io.reactivex.functions.Consumer
{

    private final ObservableEmitter emitter;
    private final OrderPay orderPay;

    public PayResultConsumer(ObservableEmitter emitter, OrderPay orderPay)
    {
        this.emitter = emitter;
        this.orderPay = orderPay;
    }

    public void accept(Object value) throws Exception
    {
        ManualRecordPresenter.onManualPaySuccess(this.emitter, this.orderPay, (Boolean)value);
    }
}

package com.sankuai.ng.checkout.mobile.pay.scan;

import com.sankuai.ng.checkout.mobile.pay.scan.view.entity.PayOrderContext;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Holds the order, amount, context and start time for OnlinePayFlow.doOnlinePay. Nothing
 * runs at construction; the call happens only in subscribe, once per call.
 */
class OrderPayOnSubscribe implements ObservableOnSubscribe {
    private final Order order;
    private final long amount;
    private final PayOrderContext context;
    private final long startTime;

    public OrderPayOnSubscribe(Order order, long amount, PayOrderContext context, long startTime) {
        this.order = order;
        this.amount = amount;
        this.context = context;
        this.startTime = startTime;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) throws Exception {
        OnlinePayFlow.doOnlinePay(this.order, this.amount, this.context, this.startTime, emitter);
    }
}

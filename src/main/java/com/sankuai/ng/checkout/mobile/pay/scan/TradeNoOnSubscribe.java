package com.sankuai.ng.checkout.mobile.pay.scan;

import com.sankuai.ng.checkout.mobile.pay.scan.view.entity.PayOrderContext;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Holds the order id, pay key, amount, context and start time. Each subscribe call forwards all
 * five with the emitter to OnlinePayFlow.doPayOnline.
 */
class TradeNoOnSubscribe implements ObservableOnSubscribe {
    private final String orderId;
    private final String payKey;
    private final long amount;
    private final PayOrderContext context;
    private final long startTime;

    public TradeNoOnSubscribe(String orderId, String payKey, long amount, PayOrderContext context, long startTime) {
        this.orderId = orderId;
        this.payKey = payKey;
        this.amount = amount;
        this.context = context;
        this.startTime = startTime;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) throws Exception {
        OnlinePayFlow.doPayOnline(this.orderId, this.payKey, this.amount, this.context, this.startTime, emitter);
    }
}

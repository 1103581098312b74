package com.sankuai.ng.checkout.mobile.pay.scan;

import com.sankuai.ng.checkout.mobile.pay.scan.view.entity.PayOrderContext;

import io.reactivex.functions.Function;

/**
 * A raw Function. It binds the same order, context, amount and start time as the trade-number
 * request, so onPayOnlineError receives them along with the failure.
 */
class TradeErrorMapper implements Function {
    private final String orderId;
    private final PayOrderContext context;
    private final long amount;
    private final long startTime;

    public TradeErrorMapper(String orderId, PayOrderContext context, long amount, long startTime) {
        this.orderId = orderId;
        this.context = context;
        this.amount = amount;
        this.startTime = startTime;
    }

    @Override
    public Object apply(Object obj) throws Exception {
        return OnlinePayFlow.onPayOnlineError(this.orderId, this.context, this.startTime, this.amount, (Throwable) obj);
    }
}

package com.sankuai.ng.checkout.mobile.pay.scan;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Fixes the exception-mark context (trade number, order id, start time, tag, payed amount, data)
 * at construction; each mark result goes to ScanPayManager.onMarkSuccess with those values.
 */
class PollBooleanFunction implements Function<Boolean, ObservableSource<Object>> {
    private final Long tradeNo;
    private final String orderId;
    private final long startTime;
    private final int tag;
    private final long payed;
    private final Object data;

    public PollBooleanFunction(Long tradeNo, String orderId, long startTime, int tag, long payed, Object data) {
        this.tradeNo = tradeNo;
        this.orderId = orderId;
        this.startTime = startTime;
        this.tag = tag;
        this.payed = payed;
        this.data = data;
    }

    @Override
    public ObservableSource<Object> apply(Boolean aBoolean) throws Exception {
        return ScanPayManager.onMarkSuccess(tradeNo, orderId, startTime, tag, payed, data, aBoolean);
    }
}

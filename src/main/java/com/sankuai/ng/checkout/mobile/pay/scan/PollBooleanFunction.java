package com.sankuai.ng.checkout.mobile.pay.scan;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Fixes the exception-mark context (trade number, order id, start time, tag, payed amount, data)
 * at construction; each mark result goes to ScanPayManager.onMarkSuccess with those values.
 */
class PollBooleanFunction implements Function<Boolean, ObservableSource<Object>> {
    private final Long orderId;
    private final String tradeNo;
    private final long startTime;
    private final int retryCount;
    private final long interval;
    private final Object extra;

    public PollBooleanFunction(Long orderId, String tradeNo, long startTime, int retryCount, long interval, Object extra) {
        this.orderId = orderId;
        this.tradeNo = tradeNo;
        this.startTime = startTime;
        this.retryCount = retryCount;
        this.interval = interval;
        this.extra = extra;
    }

    @Override
    public ObservableSource<Object> apply(Boolean aBoolean) throws Exception {
        return ScanPayManager.onMarkSuccess(orderId, tradeNo, startTime, retryCount, interval, extra, aBoolean);
    }
}

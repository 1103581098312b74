package com.sankuai.ng.checkout.mobile.pay.scan;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Error side of PollBooleanFunction. A failed mark goes to ScanPayManager.onMarkFailure with the
 * same fixed context, so both paths see identical values.
 */
class PollErrorFunction implements Function<Throwable, ObservableSource<Object>> {
    private final Long orderId;
    private final String tradeNo;
    private final long startTime;
    private final int retryCount;
    private final long interval;
    private final Object extra;

    public PollErrorFunction(Long orderId, String tradeNo, long startTime, int retryCount, long interval, Object extra) {
        this.orderId = orderId;
        this.tradeNo = tradeNo;
        this.startTime = startTime;
        this.retryCount = retryCount;
        this.interval = interval;
        this.extra = extra;
    }

    @Override
    public ObservableSource<Object> apply(Throwable throwable) throws Exception {
        return ScanPayManager.onMarkFailure(orderId, tradeNo, startTime, retryCount, interval, extra, throwable);
    }
}

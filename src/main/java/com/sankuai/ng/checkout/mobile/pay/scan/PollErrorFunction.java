package com.sankuai.ng.checkout.mobile.pay.scan;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Error side of PollBooleanFunction. A failed mark goes to ScanPayManager.onMarkFailure with the
 * same fixed context, so both paths see identical values.
 */
class PollErrorFunction implements Function<Throwable, ObservableSource<Object>> {
    private final Long tradeNo;
    private final String orderId;
    private final long startTime;
    private final int tag;
    private final long payed;
    private final Object data;

    public PollErrorFunction(Long tradeNo, String orderId, long startTime, int tag, long payed, Object data) {
        this.tradeNo = tradeNo;
        this.orderId = orderId;
        this.startTime = startTime;
        this.tag = tag;
        this.payed = payed;
        this.data = data;
    }

    @Override
    public ObservableSource<Object> apply(Throwable throwable) throws Exception {
        return ScanPayManager.onMarkFailure(tradeNo, orderId, startTime, tag, payed, data, throwable);
    }
}

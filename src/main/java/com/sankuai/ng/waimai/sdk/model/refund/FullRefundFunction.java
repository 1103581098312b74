/*
 * A stateless flatMap step for fullRefund that replaces any direct-refund response with a stream
 * emitting true, through RefundModelImpl.fullRefundResult.
 */
package com.sankuai.ng.waimai.sdk.model.refund;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

class FullRefundFunction implements Function<Object, ObservableSource<Boolean>> {

    public static final FullRefundFunction INSTANCE = new FullRefundFunction();

    @Override
    public ObservableSource<Boolean> apply(final Object o) throws Exception {
        return RefundModelImpl.fullRefundResult(o);
    }
}

/*
 * A stateless map step for validateCombinedRefund that discards the response and emits true
 * through RefundModelImpl.validateCombinedResult.
 */
package com.sankuai.ng.waimai.sdk.model.refund;

import io.reactivex.functions.Function;

class ValidateCombinedRefundFunction implements Function<Object, Boolean> {

    public static final ValidateCombinedRefundFunction INSTANCE = new ValidateCombinedRefundFunction();

    @Override
    public Boolean apply(final Object o) throws Exception {
        return RefundModelImpl.validateCombinedResult(o);
    }
}

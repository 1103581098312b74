/*
 * Shared stateless long extractor that reads getAmount directly from each RefundOrderPay, with no
 * lookup through the provider; a non-RefundOrderPay element fails the cast.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.refundorder.instore;

import com.annimon.stream.function.ToLongFunction;
import com.sankuai.sjst.rms.ls.order.bo.RefundOrderPay;

final class PayAmountFunction implements ToLongFunction {

    private static final PayAmountFunction INSTANCE = new PayAmountFunction();

    private PayAmountFunction() {
    }

    public static ToLongFunction getInstance() {
        return INSTANCE;
    }

    @Override
    public long applyAsLong(Object pay) {
        return ((RefundOrderPay) pay).getAmount();
    }
}

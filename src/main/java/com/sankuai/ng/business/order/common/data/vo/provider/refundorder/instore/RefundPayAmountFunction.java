/*
 * Shared stateless long extractor that returns each RefundOrderPay's own getAmount value as read;
 * elements of any other type fail the cast.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.refundorder.instore;

import com.annimon.stream.function.ToLongFunction;
import com.sankuai.sjst.rms.ls.order.bo.RefundOrderPay;

final class RefundPayAmountFunction implements ToLongFunction {

    private static final RefundPayAmountFunction INSTANCE = new RefundPayAmountFunction();

    private RefundPayAmountFunction() {
    }

    public static ToLongFunction getInstance() {
        return INSTANCE;
    }

    @Override
    public long applyAsLong(Object pay) {
        return ((RefundOrderPay) pay).getAmount();
    }
}

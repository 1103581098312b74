/*
 * Shared stateless long extractor that does not read the pay directly; it asks
 * InStoreRefundPayProvider.getPayAmount for the amount of each RefundOrderPay.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.refundorder.instore;

import com.annimon.stream.function.ToLongFunction;
import com.sankuai.sjst.rms.ls.order.bo.RefundOrderPay;

final class PayAmountLookup implements ToLongFunction {

    private static final PayAmountLookup INSTANCE = new PayAmountLookup();

    private PayAmountLookup() {
    }

    public static ToLongFunction getInstance() {
        return INSTANCE;
    }

    @Override
    public long applyAsLong(Object pay) {
        return InStoreRefundPayProvider.getPayAmount((RefundOrderPay) pay);
    }
}

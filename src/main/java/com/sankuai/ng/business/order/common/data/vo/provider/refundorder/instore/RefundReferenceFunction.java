/*
 * Maps each RefundOrderPay to the result of the bound provider's getRefundReference; the provider
 * is fixed at create time, and the function holds no other state.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.refundorder.instore;

import com.annimon.stream.function.Function;
import com.sankuai.sjst.rms.ls.order.bo.RefundOrderPay;

final class RefundReferenceFunction implements Function {

    private final InStoreRefundPayProvider provider;

    private RefundReferenceFunction(InStoreRefundPayProvider provider) {
        this.provider = provider;
    }

    public static Function create(InStoreRefundPayProvider provider) {
        return new RefundReferenceFunction(provider);
    }

    @Override
    public Object apply(Object pay) {
        return provider.getRefundReference((RefundOrderPay) pay);
    }
}

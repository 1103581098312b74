/*
 * annimon-stream mapping function bound to one InStoreRefundPayProvider instance; each
 * RefundOrderDiscount element is passed to that provider's toDiscountDetail and the result is
 * returned. create builds a new function on every call.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.refundorder.instore;

import com.annimon.stream.function.Function;
import com.sankuai.sjst.rms.ls.order.bo.RefundOrderDiscount;

final class DiscountDetailFunction implements Function {

    private final InStoreRefundPayProvider provider;

    private DiscountDetailFunction(InStoreRefundPayProvider provider) {
        this.provider = provider;
    }

    public static Function create(InStoreRefundPayProvider provider) {
        return new DiscountDetailFunction(provider);
    }

    @Override
    public Object apply(Object discount) {
        return provider.toDiscountDetail((RefundOrderDiscount) discount);
    }
}

/*
 * Guava function bound to one provider; it parses each RefundOrderPay through
 * provider.parsePayDetail and returns the result. create returns a new instance on every call.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.refundorder.instore;

import com.google.common.base.Function;
import com.sankuai.sjst.rms.ls.order.bo.RefundOrderPay;

final class PayDetailFunction implements Function {

    private final InStoreRefundPayProvider provider;

    private PayDetailFunction(InStoreRefundPayProvider provider) {
        this.provider = provider;
    }

    public static Function create(InStoreRefundPayProvider provider) {
        return new PayDetailFunction(provider);
    }

    @Override
    public Object apply(Object pay) {
        return provider.parsePayDetail((RefundOrderPay) pay);
    }
}

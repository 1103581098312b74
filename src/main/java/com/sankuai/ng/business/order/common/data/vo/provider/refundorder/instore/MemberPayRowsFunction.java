/*
 * Mapping function that feeds each RefundOrderPay to the bound provider's buildMemberPayRows and
 * returns what that builds. The raw Function type gives the result only as Object.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.refundorder.instore;

import com.annimon.stream.function.Function;
import com.sankuai.sjst.rms.ls.order.bo.RefundOrderPay;

final class MemberPayRowsFunction implements Function {

    private final InStoreRefundPayProvider provider;

    private MemberPayRowsFunction(InStoreRefundPayProvider provider) {
        this.provider = provider;
    }

    public static Function create(InStoreRefundPayProvider provider) {
        return new MemberPayRowsFunction(provider);
    }

    @Override
    public Object apply(Object item) {
        return provider.buildMemberPayRows((RefundOrderPay) item);
    }
}

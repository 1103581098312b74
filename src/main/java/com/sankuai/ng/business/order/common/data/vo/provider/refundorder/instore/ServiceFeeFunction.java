/*
 * Shared stateless function that casts each element to RefundOrderServiceFee and returns the item
 * built by the static InStoreRefundPayProvider.buildServiceFeeItem.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.refundorder.instore;

import com.annimon.stream.function.Function;
import com.sankuai.sjst.rms.ls.order.to.RefundOrderServiceFee;

final class ServiceFeeFunction implements Function {

    private static final ServiceFeeFunction INSTANCE = new ServiceFeeFunction();

    private ServiceFeeFunction() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object pay) {
        return InStoreRefundPayProvider.buildServiceFeeItem((RefundOrderServiceFee) pay);
    }
}

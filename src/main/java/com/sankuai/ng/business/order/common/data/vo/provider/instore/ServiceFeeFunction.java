/*
 * Annimon-stream Function bound to the one OrderInStoreDetail passed to create. apply casts each
 * element to OrderServiceFee and returns the static PayInfoVOProvider.lambda$convertCommon$13 for
 * that detail and fee. No provider instance is held because the target method is static.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import com.annimon.stream.function.Function;
import com.sankuai.ng.business.order.common.data.to.instore.OrderInStoreDetail;
import com.sankuai.sjst.rms.ls.order.bo.OrderServiceFee;

final class ServiceFeeFunction implements Function {

    private final OrderInStoreDetail detail;

    private ServiceFeeFunction(OrderInStoreDetail orderInStoreDetail) {
        this.detail = orderInStoreDetail;
    }


    public static Function create(OrderInStoreDetail orderInStoreDetail) {
        return new ServiceFeeFunction(orderInStoreDetail);
    }


    @Override
    public Object apply(Object obj) {
        return PayInfoVOProvider.lambda$convertCommon$13(this.detail, (OrderServiceFee) obj);
    }
}

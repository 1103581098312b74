package com.sankuai.ng.deal.data.sdk.util;

import com.annimon.stream.function.Function;
import com.sankuai.sjst.rms.ls.order.bo.OrderServiceFee;

/**
 * Shared stateless mapper; each OrderServiceFee is converted by DiscountGoodsUtils.
 */
final class ServiceFeeMapper implements Function {
    private static final ServiceFeeMapper INSTANCE = new ServiceFeeMapper();

    private ServiceFeeMapper() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object o) {
        return DiscountGoodsUtils.access$26600((OrderServiceFee) o);
    }
}

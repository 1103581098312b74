/*
 * Grouping key for service-fee goods: it returns each entry's isPercentServiceFee flag, so
 * ServiceFeeVOProvider can separate percentage fees from the rest.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import com.sankuai.ng.business.order.common.data.vo.instore.OrderChargePartBackVO;

final class PercentServiceFeeFunction implements com.annimon.stream.function.Function {
    private static final PercentServiceFeeFunction INSTANCE = new PercentServiceFeeFunction();

    private PercentServiceFeeFunction() {
    }

    public static com.annimon.stream.function.Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object goods) {
        // The returned value becomes the Boolean key that ServiceFeeGroupConsumer reads.
        return ((OrderChargePartBackVO.Goods) goods).isPercentServiceFee;
    }
}

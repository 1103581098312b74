/*
 * Stateless singleton Function that casts each item to OrderChargePartBackVO.Goods and returns
 * whatever RefundOperationProvider produces for it; any other item type throws ClassCastException.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.refundorder.instore;

import com.annimon.stream.function.Function;
import com.sankuai.ng.business.order.common.data.vo.instore.OrderChargePartBackVO;

final class ChargePartBackGoodsMapper implements Function {
    private static final ChargePartBackGoodsMapper INSTANCE = new ChargePartBackGoodsMapper();

    private ChargePartBackGoodsMapper() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object item) {
        return RefundOperationProvider.access$26000((OrderChargePartBackVO.Goods) item);
    }
}

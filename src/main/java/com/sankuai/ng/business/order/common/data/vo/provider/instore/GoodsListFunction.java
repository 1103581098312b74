/*
 * Stateless singleton Function that converts a whole list of deduction goods in one call via
 * ChargePartBackGoodsProvider.convertDeductionGoodsList.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import java.util.List;

final class GoodsListFunction implements com.annimon.stream.function.Function {
    private static final GoodsListFunction INSTANCE = new GoodsListFunction();

    private GoodsListFunction() {
    }

    public static com.annimon.stream.function.Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object payDeductionGoods) {
        // The input is cast to a raw List, and its element type is not checked here.
        return ChargePartBackGoodsProvider.convertDeductionGoodsList((List) payDeductionGoods);
    }
}

/*
 * Reduction step that folds a goods entry into a running Long origin-amount total via
 * ChargePartBackGoodsProvider.accumulateOriginAmount; one stateless instance is shared.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import com.sankuai.ng.business.order.common.data.vo.instore.OrderChargePartBackVO;

final class LongGoodsBiFunction implements com.annimon.stream.function.BiFunction {
    private static final LongGoodsBiFunction INSTANCE = new LongGoodsBiFunction();

    private LongGoodsBiFunction() {
    }

    public static com.annimon.stream.function.BiFunction getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object originAmount, Object goods) {
        // Both arguments are cast without checks, so mixing element types in the stream fails at
        // this call.
        return ChargePartBackGoodsProvider.accumulateOriginAmount((Long) originAmount, (OrderChargePartBackVO.Goods) goods);
    }
}

/*
 * Reduction step that folds one goods entry into a running Long total through
 * ChargePartBackGoodsProvider.accumulateTotalAmount, shared as a stateless singleton.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import com.sankuai.ng.business.order.common.data.vo.instore.OrderChargePartBackVO;

final class GoodsTotalBiFunction implements com.annimon.stream.function.BiFunction {
    private static final GoodsTotalBiFunction INSTANCE = new GoodsTotalBiFunction();

    private GoodsTotalBiFunction() {
    }

    public static com.annimon.stream.function.BiFunction getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object promotionFeeTotalAmount, Object goods) {
        // The seed and each intermediate result must be Long, or the cast throws
        // ClassCastException.
        return ChargePartBackGoodsProvider.accumulateTotalAmount((Long) promotionFeeTotalAmount, (OrderChargePartBackVO.Goods) goods);
    }
}

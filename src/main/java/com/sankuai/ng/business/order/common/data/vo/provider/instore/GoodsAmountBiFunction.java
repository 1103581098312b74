/*
 * Reduction step that hands a running Long total and one goods entry to
 * ChargePartBackGoodsProvider.accumulatePromotionFee, shared as a stateless singleton.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import com.sankuai.ng.business.order.common.data.vo.instore.OrderChargePartBackVO;

final class GoodsAmountBiFunction implements com.annimon.stream.function.BiFunction {
    private static final GoodsAmountBiFunction INSTANCE = new GoodsAmountBiFunction();

    private GoodsAmountBiFunction() {
    }

    public static com.annimon.stream.function.BiFunction getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object promotionFeeTotalAmount, Object goods) {
        // The accumulator must be a Long, not an Integer, or the cast throws.
        return ChargePartBackGoodsProvider.accumulatePromotionFee((Long) promotionFeeTotalAmount, (OrderChargePartBackVO.Goods) goods);
    }
}

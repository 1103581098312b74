/*
 * Reduction step that folds a goods entry into a running Integer member-discount total via
 * ChargePartBackGoodsProvider.accumulateMemberDiscount, as a stateless singleton.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import com.sankuai.ng.business.order.common.data.vo.instore.OrderChargePartBackVO;

final class IntegerGoodsBiFunction implements com.annimon.stream.function.BiFunction {
    private static final IntegerGoodsBiFunction INSTANCE = new IntegerGoodsBiFunction();

    private IntegerGoodsBiFunction() {
    }

    public static com.annimon.stream.function.BiFunction getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object memberDiscountTotalAmount, Object goods) {
        // Unlike the Long accumulators, this total is an Integer, so the seed passed to the
        // reduction must be an Integer rather than a Long.
        return ChargePartBackGoodsProvider.accumulateMemberDiscount((Integer) memberDiscountTotalAmount, (OrderChargePartBackVO.Goods) goods);
    }
}

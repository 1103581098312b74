/*
 * Adapts ChargePartBackGoodsProvider.transformGoods to an untyped stream Function, shared as one
 * stateless singleton.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import com.sankuai.ng.business.order.common.data.vo.instore.OrderChargePartBackVO;

final class ChargePartBackGoodsFunction implements com.annimon.stream.function.Function {
    private static final ChargePartBackGoodsFunction INSTANCE = new ChargePartBackGoodsFunction();

    private ChargePartBackGoodsFunction() {
    }

    public static com.annimon.stream.function.Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object goods) {
        // The raw input is cast to OrderChargePartBackVO.Goods, so any other element type fails
        // with ClassCastException.
        return ChargePartBackGoodsProvider.transformGoods((OrderChargePartBackVO.Goods) goods);
    }
}

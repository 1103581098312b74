/*
 * Stateless singleton Function that casts each element to OrderChargePartBackVO.Goods, hands it to
 * OrderChargePartBackVO.expandGoods and returns that method's result.
 */
package com.sankuai.ng.business.order.common.data.vo.instore;

/**
 * getCalculateGoodsList 中对 Goods 使用的映射函数
 */
final class CalculateGoodsMapper implements com.annimon.stream.function.Function {

    private static final CalculateGoodsMapper INSTANCE = new CalculateGoodsMapper();

    private CalculateGoodsMapper() {
    }

    public static com.annimon.stream.function.Function getInstance() {
        return INSTANCE;
    }

    /**
     * An element that is not a Goods makes the cast throw ClassCastException.
     */
    @Override
    public Object apply(Object o) {
        return OrderChargePartBackVO.expandGoods((OrderChargePartBackVO.Goods) o);
    }
}

/*
 * Stateless ToLongFunction, shared as one instance, that maps each OrderPay to its getPayed value;
 * a non-OrderPay element throws ClassCastException.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import com.annimon.stream.function.ToLongFunction;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;

/**
 * 实付金额映射 ToLongFunction
 */
final class PayedAmountMapper implements ToLongFunction {
    private static final PayedAmountMapper INSTANCE = new PayedAmountMapper();

    private PayedAmountMapper() {
    }

    public static ToLongFunction getInstance() {
        return INSTANCE;
    }

    @Override
    public long applyAsLong(Object pay) {
        return ((OrderPay) pay).getPayed();
    }
}

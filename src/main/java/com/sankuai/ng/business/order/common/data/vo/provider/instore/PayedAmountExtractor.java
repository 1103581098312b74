/*
 * Stateless ToLongFunction, shared as one instance, that reads the paid amount straight from
 * OrderPay.getPayed without going through PayInfoVOProvider; a non-OrderPay element throws
 * ClassCastException.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import com.annimon.stream.function.ToLongFunction;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;

/**
 * 实付金额提取 ToLongFunction
 */
final class PayedAmountExtractor implements ToLongFunction {

    private static final PayedAmountExtractor INSTANCE = new PayedAmountExtractor();

    private PayedAmountExtractor() {
    }

    public static ToLongFunction getInstance() {
        return INSTANCE;
    }

    @Override
    public long applyAsLong(Object pay) {
        return ((OrderPay) pay).getPayed();
    }
}

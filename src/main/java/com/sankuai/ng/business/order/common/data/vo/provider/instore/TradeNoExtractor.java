/*
 * Stateless stream Function, shared as one instance, that maps each OrderPay to its trade number
 * from getTradeNo; a non-OrderPay element throws ClassCastException.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;

/**
 * 提取 tradeNo 函数
 */
final class TradeNoExtractor implements Function {
    private static final TradeNoExtractor INSTANCE = new TradeNoExtractor();

    private TradeNoExtractor() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object pay) {
        return ((OrderPay) pay).getTradeNo();
    }
}

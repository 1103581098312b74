/*
 * Stateless ToLongFunction, shared as one instance, that maps an OrderPay to the long from
 * PayInfoVOProvider.getPayAmount, for example for summing amounts in a stream.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import com.annimon.stream.function.ToLongFunction;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;

/**
 * 支付金额映射函数
 */
final class PayLongMapper implements ToLongFunction {
    private static final PayLongMapper INSTANCE = new PayLongMapper();

    private PayLongMapper() {
    }

    public static ToLongFunction getInstance() {
        return INSTANCE;
    }

    @Override
    public long applyAsLong(Object pay) {
        return PayInfoVOProvider.getPayAmount((OrderPay) pay);
    }
}

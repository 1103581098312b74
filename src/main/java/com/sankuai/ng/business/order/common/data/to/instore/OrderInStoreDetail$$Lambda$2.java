/*
 * Maps each OrderPay to the result of OrderInStoreDetail.tradeNoOf as a Stream library Function;
 * one stateless instance is built at class load and shared by every caller.
 */
package com.sankuai.ng.business.order.common.data.to.instore;

import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;

final class OrderInStoreDetail$$Lambda$2 implements Function {
    private static final OrderInStoreDetail$$Lambda$2 instance = new OrderInStoreDetail$$Lambda$2();

    private OrderInStoreDetail$$Lambda$2() {
    }

    public static Function lambdaFactory$() {
        return instance;
    }

    @Override
    public Object apply(Object obj) {
        return OrderInStoreDetail.tradeNoOf((OrderPay) obj);
    }
}

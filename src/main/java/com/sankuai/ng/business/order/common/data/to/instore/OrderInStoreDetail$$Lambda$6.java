/*
 * Maps each OrderPay to the result of OrderInStoreDetail.toPayDetail as a Stream library Function;
 * one stateless instance is built at class load and shared.
 */
package com.sankuai.ng.business.order.common.data.to.instore;

import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;

final class OrderInStoreDetail$$Lambda$6 implements Function {
    private static final OrderInStoreDetail$$Lambda$6 instance = new OrderInStoreDetail$$Lambda$6();

    private OrderInStoreDetail$$Lambda$6() {
    }

    public static Function lambdaFactory$() {
        return instance;
    }

    @Override
    public Object apply(Object obj) {
        return OrderInStoreDetail.toPayDetail((OrderPay) obj);
    }
}

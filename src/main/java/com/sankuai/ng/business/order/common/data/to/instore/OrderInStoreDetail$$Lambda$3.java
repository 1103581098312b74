/*
 * Maps each Map.Entry to the result of OrderInStoreDetail.valuesOf as a Stream library Function;
 * one stateless instance is shared by every factory call.
 */
package com.sankuai.ng.business.order.common.data.to.instore;

import com.annimon.stream.function.Function;

import java.util.Map;

final class OrderInStoreDetail$$Lambda$3 implements Function {
    private static final OrderInStoreDetail$$Lambda$3 instance = new OrderInStoreDetail$$Lambda$3();

    private OrderInStoreDetail$$Lambda$3() {
    }

    public static Function lambdaFactory$() {
        return instance;
    }

    @Override
    public Object apply(Object obj) {
        return OrderInStoreDetail.valuesOf((Map.Entry) obj);
    }
}

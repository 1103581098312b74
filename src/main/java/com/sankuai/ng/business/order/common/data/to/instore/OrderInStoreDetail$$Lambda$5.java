/*
 * Turns each List into the result of OrderInStoreDetail.toPayStream as a Stream library Function;
 * one stateless instance is shared by every factory call.
 */
package com.sankuai.ng.business.order.common.data.to.instore;

import com.annimon.stream.function.Function;

import java.util.List;

final class OrderInStoreDetail$$Lambda$5 implements Function {
    private static final OrderInStoreDetail$$Lambda$5 instance = new OrderInStoreDetail$$Lambda$5();

    private OrderInStoreDetail$$Lambda$5() {
    }

    public static Function lambdaFactory$() {
        return instance;
    }

    @Override
    public Object apply(Object obj) {
        return OrderInStoreDetail.toPayStream((List) obj);
    }
}

/*
 * Maps each IGoods to its getSubOrderId value through Guava's Function interface rather than the
 * Stream library's; one stateless instance is shared by all callers.
 */
package com.sankuai.ng.business.order.common.data.to.instore;

import com.google.common.base.Function;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

final class OrderInStoreDetail$$Lambda$8 implements Function {
    private static final OrderInStoreDetail$$Lambda$8 instance = new OrderInStoreDetail$$Lambda$8();

    private OrderInStoreDetail$$Lambda$8() {
    }

    public static Function lambdaFactory$() {
        return instance;
    }

    @Override
    public Object apply(Object obj) {
        return ((IGoods) obj).getSubOrderId();
    }
}

/*
 * Keeps IGoods elements that OrderInStoreDetail.hasSubOrderId accepts, as a Stream library
 * Predicate; one stateless instance is built at class load and shared by every caller.
 */
package com.sankuai.ng.business.order.common.data.to.instore;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

final class OrderInStoreDetail$$Lambda$7 implements Predicate {
    private static final OrderInStoreDetail$$Lambda$7 instance = new OrderInStoreDetail$$Lambda$7();

    private OrderInStoreDetail$$Lambda$7() {
    }

    public static Predicate lambdaFactory$() {
        return instance;
    }

    @Override
    public boolean test(Object obj) {
        return OrderInStoreDetail.hasSubOrderId((IGoods) obj);
    }
}

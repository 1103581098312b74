/*
 * Wraps OrderInStoreDetail.notMatchedBy as a Predicate over OrderPay, binding the list given to
 * lambdaFactory$ as its first argument; each factory call builds a new instance holding that list.
 */
package com.sankuai.ng.business.order.common.data.to.instore;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;

import java.util.List;

final class OrderInStoreDetail$$Lambda$18 implements Predicate {
    private final List arg$1;

    private OrderInStoreDetail$$Lambda$18(List list) {
        this.arg$1 = list;
    }

    public static Predicate lambdaFactory$(List list) {
        return new OrderInStoreDetail$$Lambda$18(list);
    }

    @Override
    public boolean test(Object obj) {
        return OrderInStoreDetail.notMatchedBy(this.arg$1, (OrderPay) obj);
    }
}

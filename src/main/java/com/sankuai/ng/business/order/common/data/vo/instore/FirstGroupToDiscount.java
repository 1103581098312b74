/*
 * Turns one map entry of grouped OrderDiscounts into a single InStoreDiscount for the batch branch
 * of InStoreDiscount's merge. The key is ignored and the list goes to aggregateDiscounts, so an
 * empty or null list yields null.
 */
package com.sankuai.ng.business.order.common.data.vo.instore;

import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;

import java.util.List;
import java.util.Map;

final class FirstGroupToDiscount implements Function<Map.Entry<Long, List<OrderDiscount>>, InStoreDiscount> {

    private static final FirstGroupToDiscount INSTANCE = new FirstGroupToDiscount();

    private FirstGroupToDiscount() {
    }

    public static Function<Map.Entry<Long, List<OrderDiscount>>, InStoreDiscount> getInstance() {
        return INSTANCE;
    }

    @Override
    public InStoreDiscount apply(Map.Entry<Long, List<OrderDiscount>> t) {
        // The result may be null, which is why the batch stream filters it before sorting.
        return InStoreDiscount.aggregateDiscounts(t.getValue());
    }

}

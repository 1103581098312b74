/*
 * Turns one map entry of grouped OrderDiscounts into a single InStoreDiscount for the order-group
 * branch of InStoreDiscount's merge. The key is ignored and the list goes to aggregateDiscounts,
 * so an empty or null list yields null.
 */
package com.sankuai.ng.business.order.common.data.vo.instore;

import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;

import java.util.List;
import java.util.Map;

final class SecondGroupToDiscount implements Function<Map.Entry<Long, List<OrderDiscount>>, InStoreDiscount> {

    private static final SecondGroupToDiscount INSTANCE = new SecondGroupToDiscount();

    private SecondGroupToDiscount() {
    }

    public static Function<Map.Entry<Long, List<OrderDiscount>>, InStoreDiscount> getInstance() {
        return INSTANCE;
    }

    @Override
    public InStoreDiscount apply(Map.Entry<Long, List<OrderDiscount>> t) {
        // A null result here is removed by the non-null filter that follows in the stream.
        return InStoreDiscount.aggregateDiscounts(t.getValue());
    }

}

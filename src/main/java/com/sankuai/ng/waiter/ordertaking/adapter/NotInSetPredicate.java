/*
 * Stream filter that keeps an order item only when it is non-null and its order number is absent
 * from the given set, delegating to OrderedItemAdapter.isNotInSet.
 */
package com.sankuai.ng.waiter.ordertaking.adapter;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.waiter.ordertaking.bean.OdcOrderItem;

import java.util.Set;

/**
 * @description: 不在集合中
 */
class NotInSetPredicate implements Predicate<OdcOrderItem> {
    private final Set collect;

    public NotInSetPredicate(Set collect) {
        this.collect = collect;
    }

    @Override
    public boolean test(OdcOrderItem odcOrderItem) {
        return OrderedItemAdapter.isNotInSet(collect, odcOrderItem);
    }
}

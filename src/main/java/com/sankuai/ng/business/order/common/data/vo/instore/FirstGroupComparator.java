/*
 * Orders the aggregated batch-group entries by createdTime, largest first, with equal times
 * comparing as 0. InStoreDiscount applies it after null entries are filtered out, and one
 * stateless instance is shared.
 */
package com.sankuai.ng.business.order.common.data.vo.instore;

import java.util.Comparator;

final class FirstGroupComparator implements Comparator<InStoreDiscount> {

    private static final FirstGroupComparator INSTANCE = new FirstGroupComparator();

    private FirstGroupComparator() {
    }

    public static Comparator<InStoreDiscount> getInstance() {
        return INSTANCE;
    }

    @Override
    public int compare(InStoreDiscount o1, InStoreDiscount o2) {
        // Sort from biggest to smallest
        return Long.compare(o2.getCreatedTime(), o1.getCreatedTime());
    }
}

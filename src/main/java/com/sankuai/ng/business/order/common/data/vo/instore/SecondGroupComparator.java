/*
 * Orders the aggregated order-group entries by createdTime, largest first, with equal times
 * comparing as 0. InStoreDiscount applies it after nulls are filtered; one stateless instance is
 * shared.
 */
package com.sankuai.ng.business.order.common.data.vo.instore;

import java.util.Comparator;

final class SecondGroupComparator implements Comparator<InStoreDiscount> {

    private static final SecondGroupComparator INSTANCE = new SecondGroupComparator();

    private SecondGroupComparator() {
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

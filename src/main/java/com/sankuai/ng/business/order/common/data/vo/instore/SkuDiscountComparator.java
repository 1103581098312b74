package com.sankuai.ng.business.order.common.data.vo.instore;

import java.util.Comparator;

/**
 * Orders the sku discounts by createdTime so the newest comes first.
 */
final class SkuDiscountComparator implements Comparator<InStoreDiscount> {

    private static final SkuDiscountComparator INSTANCE = new SkuDiscountComparator();

    private SkuDiscountComparator() {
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

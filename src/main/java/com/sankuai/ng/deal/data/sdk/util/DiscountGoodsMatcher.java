/*
 * Singleton stream predicate that accepts any non-null element and rejects null.
 */
package com.sankuai.ng.deal.data.sdk.util;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountGoods;

final class DiscountGoodsMatcher implements Predicate {
    private static final DiscountGoodsMatcher INSTANCE = new DiscountGoodsMatcher();

    private DiscountGoodsMatcher() {
    }

    public static Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Object o) {
        // The cast does not change the result for null; a non-null element of another type throws
        // ClassCastException.
        return (DiscountGoods) o != null;
    }
}

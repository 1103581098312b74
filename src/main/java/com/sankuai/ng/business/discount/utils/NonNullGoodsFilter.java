/*
 * Removes the null results of GoodsResolver before distinctBy and the mapper dereference each
 * goods.
 */
package com.sankuai.ng.business.discount.utils;

import com.annimon.stream.function.Predicate;

final class NonNullGoodsFilter implements Predicate {

    private static final NonNullGoodsFilter INSTANCE = new NonNullGoodsFilter();

    private NonNullGoodsFilter() {
    }

    public static Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Object t) {
        return t != null;
    }
}

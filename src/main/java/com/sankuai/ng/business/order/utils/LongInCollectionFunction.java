/*
 * Guava Function that maps a Long to the Integer that OrderUtils.longInSPUList computes against a
 * collection captured at construction. The collection is held by reference, so later changes to it
 * affect results.
 */
package com.sankuai.ng.business.order.utils;

import com.google.common.base.Function;

import java.util.Collection;

final class LongInCollectionFunction implements Function<Long, Integer> {

    private final Collection<Integer> values;

    private LongInCollectionFunction(Collection<Integer> values) {
        this.values = values;
    }

    public static Function<Long, Integer> of(Collection<Integer> values) {
        return new LongInCollectionFunction(values);
    }

    @Override
    public Integer apply(Long input) {
        return OrderUtils.longInSPUList(values, input);
    }
}

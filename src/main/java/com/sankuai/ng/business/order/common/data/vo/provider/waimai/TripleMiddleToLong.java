/*
 * Holds one shared, stateless extractor that reads a triple's middle element as an Integer and
 * widens it to long, for summing refund dish quantities. A middle element of any other type throws
 * ClassCastException.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.waimai;

import com.annimon.stream.function.ToLongFunction;

import org.apache.commons.lang3.tuple.ImmutableTriple;

final class TripleMiddleToLong implements ToLongFunction<ImmutableTriple> {
    private static final TripleMiddleToLong INSTANCE = new TripleMiddleToLong();

    private TripleMiddleToLong() {
    }

    static ToLongFunction<ImmutableTriple> getInstance() {
        return INSTANCE;
    }

    @Override
    public long applyAsLong(ImmutableTriple op) {
        return (Integer) op.middle;
    }
}

/*
 * Holds one shared, stateless extractor that reads a triple's right element as a Long and unboxes
 * it, for summing the right elements of refund items. A right element of any other type throws
 * ClassCastException.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.waimai;

import com.annimon.stream.function.ToLongFunction;

import org.apache.commons.lang3.tuple.ImmutableTriple;

final class TripleRightToLong implements ToLongFunction<ImmutableTriple> {
    private static final TripleRightToLong INSTANCE = new TripleRightToLong();

    private TripleRightToLong() {
    }

    static ToLongFunction<ImmutableTriple> getInstance() {
        return INSTANCE;
    }

    @Override
    public long applyAsLong(ImmutableTriple op) {
        return (Long) op.right;
    }
}

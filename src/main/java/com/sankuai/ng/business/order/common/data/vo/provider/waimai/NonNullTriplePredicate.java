/*
 * Holds one shared, stateless predicate that keeps only non-null triples. WmPayRefundProvider uses
 * it to drop refund dishes whose item number matched no goods, because those lookups yield null.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.waimai;

import com.annimon.stream.function.Predicate;

import org.apache.commons.lang3.tuple.ImmutableTriple;

final class NonNullTriplePredicate implements Predicate<ImmutableTriple> {
    private static final NonNullTriplePredicate INSTANCE = new NonNullTriplePredicate();

    private NonNullTriplePredicate() {
    }

    static Predicate<ImmutableTriple> getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(ImmutableTriple op) {
        return op != null;
    }
}

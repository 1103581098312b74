/*
 * Shared stateless predicate over Map.Entry elements that keeps those for which
 * InStoreRefundPayProvider.isEntryValid returns true; elements of any other type fail the cast.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.refundorder.instore;

import com.annimon.stream.function.Predicate;

import java.util.Map;

final class EntryValidPredicate implements Predicate {

    private static final EntryValidPredicate INSTANCE = new EntryValidPredicate();

    private EntryValidPredicate() {
    }

    public static Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Object item) {
        return InStoreRefundPayProvider.isEntryValid((Map.Entry) item);
    }
}

/*
 * Stateless stream Predicate, shared as one instance, that casts each element to a raw List and
 * keeps it when PayInfoVOProvider.isNonEmptyList returns true.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import com.annimon.stream.function.Predicate;

import java.util.List;

/**
 * List 判断
 */
final class ListNonEmptyPredicate implements Predicate {
    private static final ListNonEmptyPredicate INSTANCE = new ListNonEmptyPredicate();

    private ListNonEmptyPredicate() {
    }

    public static Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Object list) {
        return PayInfoVOProvider.isNonEmptyList((List) list);
    }
}

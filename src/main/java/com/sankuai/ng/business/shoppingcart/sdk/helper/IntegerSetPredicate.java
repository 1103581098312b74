/*
 * Filters codes through OrderHelper.containsCode against a captured HashSet, with a new predicate
 * built on each create call.
 */
package com.sankuai.ng.business.shoppingcart.sdk.helper;

import com.annimon.stream.function.Predicate;

import java.util.HashSet;

final class IntegerSetPredicate implements Predicate {
    private final HashSet codeSet;

    private IntegerSetPredicate(HashSet codeSet) {
        this.codeSet = codeSet;
    }

    public static Predicate create(HashSet codeSet) {
        return new IntegerSetPredicate(codeSet);
    }

    @Override
    public boolean test(Object code) {
        // Each element is cast to Long, so the stream must carry Long values; an Integer element
        // throws ClassCastException.
        return OrderHelper.containsCode(codeSet, (Long) code);
    }
}

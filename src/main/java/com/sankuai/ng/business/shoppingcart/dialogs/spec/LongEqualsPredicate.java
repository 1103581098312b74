/*
 * A Predicate that matches a Long equal to the captured key. toggleAttr uses it with filterNot to
 * skip the id being toggled.
 */
package com.sankuai.ng.business.shoppingcart.dialogs.spec;

import com.annimon.stream.function.Predicate;

final class LongEqualsPredicate implements Predicate {

    private final long key;

    private LongEqualsPredicate(long key) {
        this.key = key;
    }

    public static Predicate of(long key) {
        return new LongEqualsPredicate(key);
    }

    @Override
    public boolean test(Object o) {
        Long l = (Long) o;
        return l.longValue() == key;
    }
}

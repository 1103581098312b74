/*
 * Predicate holding the set of ids given at creation, kept by reference. Each test is a contains
 * lookup, so a null set throws on the first test and later changes to the set are seen.
 */
package com.sankuai.ng.business.shoppingcart.sdk.helper;

import com.annimon.stream.function.Predicate;

import java.util.Set;

final class SetContainsPredicate implements Predicate<Long> {

    private final Set<Long> values;

    private SetContainsPredicate(Set<Long> values) {
        this.values = values;
    }

    public static Predicate<Long> of(Set<Long> set) {
        return new SetContainsPredicate(set);
    }

    @Override
    public boolean test(Long value) {
        return values.contains(value);
    }
}

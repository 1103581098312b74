/*
 * A Predicate that tests whether a Long is in the captured list. SpecSelector.toggleAttr uses it
 * to match the remaining ids against the added list.
 */
package com.sankuai.ng.business.shoppingcart.dialogs.spec;

import com.annimon.stream.function.Predicate;

import java.util.List;

final class ListContainsPredicate implements Predicate {

    private final List items;

    private ListContainsPredicate(List items) {
        this.items = items;
    }

    public static Predicate of(List items) {
        return new ListContainsPredicate(items);
    }

    @Override
    public boolean test(Object o) {
        Long l = (Long) o;
        return items.contains(l);
    }
}

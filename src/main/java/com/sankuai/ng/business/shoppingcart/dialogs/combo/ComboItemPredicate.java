/*
 * Shared stateless predicate that casts each element to ComboItem and delegates to
 * ComboVoHelper.isItemEligible; other element types throw ClassCastException.
 */
package com.sankuai.ng.business.shoppingcart.dialogs.combo;

import com.annimon.stream.function.Predicate;

final class ComboItemPredicate implements Predicate {
    private static final ComboItemPredicate INSTANCE = new ComboItemPredicate();

    private ComboItemPredicate() {
    }

    public static Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Object value) {
        ComboItem item = (ComboItem) value;
        return ComboVoHelper.isItemEligible(item);
    }
}

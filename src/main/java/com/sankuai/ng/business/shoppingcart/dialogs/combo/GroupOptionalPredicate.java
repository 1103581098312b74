/*
 * Shared stateless predicate that casts each element to ComboGroup2 and delegates to
 * ComboVoHelper.isGroupOptional; other element types throw ClassCastException.
 */
package com.sankuai.ng.business.shoppingcart.dialogs.combo;

import com.annimon.stream.function.Predicate;

final class GroupOptionalPredicate implements Predicate {
    private static final GroupOptionalPredicate INSTANCE = new GroupOptionalPredicate();

    private GroupOptionalPredicate() {
    }

    public static Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Object value) {
        ComboGroup2 group = (ComboGroup2) value;
        return ComboVoHelper.isGroupOptional(group);
    }
}

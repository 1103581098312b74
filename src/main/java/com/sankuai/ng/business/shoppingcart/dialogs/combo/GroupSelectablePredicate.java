/*
 * Shared stateless predicate that casts each element to ComboGroup2 and returns
 * ComboVoHelper.isGroupSelectable for it; any other element type throws ClassCastException.
 */
package com.sankuai.ng.business.shoppingcart.dialogs.combo;

import com.annimon.stream.function.Predicate;

final class GroupSelectablePredicate implements Predicate {
    private static final GroupSelectablePredicate INSTANCE = new GroupSelectablePredicate();

    private GroupSelectablePredicate() {
    }

    public static Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Object value) {
        ComboGroup2 group = (ComboGroup2) value;
        return ComboVoHelper.isGroupSelectable(group);
    }
}

/*
 * Predicate built from a helper and a boolean flag, both fixed at creation, that passes each
 * ComboItem to ComboVoHelper.matchesFlag; every of() call makes a new instance.
 */
package com.sankuai.ng.business.shoppingcart.dialogs.combo;

import com.annimon.stream.function.Predicate;

final class ItemFlagPredicate implements Predicate {
    private final ComboVoHelper chooser;
    private final boolean flag;

    private ItemFlagPredicate(ComboVoHelper chooser, boolean flag) {
        this.chooser = chooser;
        this.flag = flag;
    }

    public static Predicate of(ComboVoHelper chooser, boolean flag) {
        return new ItemFlagPredicate(chooser, flag);
    }

    @Override
    public boolean test(Object value) {
        ComboItem item = (ComboItem) value;
        return ComboVoHelper.matchesFlag(chooser, flag, item);
    }
}

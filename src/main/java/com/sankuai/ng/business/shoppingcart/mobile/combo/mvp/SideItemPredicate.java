/*
 * Stateless filter that keeps side groups for which the presenter's static hasSideSelection
 * returns true. The shared INSTANCE can be reused by streams.
 */
package com.sankuai.ng.business.shoppingcart.mobile.combo.mvp;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.business.shoppingcart.dialogs.side.SideGroup;

class SideItemPredicate implements Predicate<SideGroup> {
    public static final SideItemPredicate INSTANCE = new SideItemPredicate();

    public SideItemPredicate() {
    }

    @Override
    public boolean test(SideGroup value) {
        return AbstractComboDialogPresenter.hasSideSelection(value);
    }
}

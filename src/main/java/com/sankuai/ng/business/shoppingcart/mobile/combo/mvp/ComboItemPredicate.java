/*
 * Stateless filter that keeps combo items for which the presenter's static hasSelectedGoods
 * returns true. The shared INSTANCE can be reused by any stream.
 */
package com.sankuai.ng.business.shoppingcart.mobile.combo.mvp;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.business.shoppingcart.dialogs.combo.ComboItem;

class ComboItemPredicate implements Predicate<ComboItem> {
    public static final ComboItemPredicate INSTANCE = new ComboItemPredicate();

    public ComboItemPredicate() {
    }

    @Override
    public boolean test(ComboItem value) {
        return AbstractComboDialogPresenter.hasSelectedGoods(value);
    }
}

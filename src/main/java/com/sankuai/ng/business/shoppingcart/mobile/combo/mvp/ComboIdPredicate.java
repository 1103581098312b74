/*
 * Stream filter that keeps combo items matching the id fixed at construction. The actual
 * comparison is left to the presenter's static matchesComboId.
 */
package com.sankuai.ng.business.shoppingcart.mobile.combo.mvp;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.business.shoppingcart.dialogs.combo.ComboItem;

class ComboIdPredicate implements Predicate<ComboItem> {
    private final long id;

    public ComboIdPredicate(long id) {
        this.id = id;
    }

    @Override
    public boolean test(ComboItem comboItem) {
        return AbstractComboDialogPresenter.matchesComboId(id, comboItem);
    }
}

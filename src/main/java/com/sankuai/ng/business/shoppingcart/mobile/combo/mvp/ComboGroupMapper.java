/*
 * Stateless stream function that passes each ComboGroup2 to the presenter's static streamChoices
 * and returns the result as an Object. INSTANCE is a shared reusable copy.
 */
package com.sankuai.ng.business.shoppingcart.mobile.combo.mvp;

import com.annimon.stream.function.Function;
import com.sankuai.ng.business.shoppingcart.dialogs.combo.ComboGroup2;

class ComboGroupMapper implements Function<ComboGroup2, Object> {
    public static final ComboGroupMapper INSTANCE = new ComboGroupMapper();

    public ComboGroupMapper() {
    }

    @Override
    public Object apply(ComboGroup2 value) {
        return AbstractComboDialogPresenter.streamChoices(value);
    }
}

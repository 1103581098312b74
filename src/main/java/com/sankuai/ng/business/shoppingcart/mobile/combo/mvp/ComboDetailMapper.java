/*
 * Stateless stream function that passes each ComboGroup2 to the presenter's static
 * streamGroupChoices and returns that result as a plain Object. INSTANCE can be shared because no
 * state is held.
 */
package com.sankuai.ng.business.shoppingcart.mobile.combo.mvp;

import com.annimon.stream.function.Function;
import com.sankuai.ng.business.shoppingcart.dialogs.combo.ComboGroup2;

class ComboDetailMapper implements Function<ComboGroup2, Object> {
    public static final ComboDetailMapper INSTANCE = new ComboDetailMapper();

    public ComboDetailMapper() {
    }

    @Override
    public Object apply(ComboGroup2 value) {
        return AbstractComboDialogPresenter.streamGroupChoices(value);
    }
}
